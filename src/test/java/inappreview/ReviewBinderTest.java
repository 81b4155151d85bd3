/*
 * Sends one in-app review request through in-process Binder transactions. A plain Binder plays the
 * service, and the proxy from ReviewServiceStub.asInterface writes the package name, the options
 * bundle and the callback's binder. The fake service reads them back in that order, then transacts
 * code 2 on the callback binder with a result bundle, which the callback stub passes to onResult.
 */
package inappreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The in-app review binder protocol: the service proxy's request and the callback stub's result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewBinderTest {

    @Test
    public void requestReachesTheServiceAndResultReachesTheCallback() throws Exception {
        List<Bundle> results = new ArrayList<>();
        // Collects every bundle the stub hands to onResult.
        ReviewCallbackStub callback = new ReviewCallbackStub() {
            @Override
            public void onResult(Bundle bundle) {
                results.add(bundle);
            }
        };
        List<Object> request = new ArrayList<>();
        // Plays the review service: reads the request, then answers through the callback's binder.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws SecurityException unless the parcel starts with this interface token. The
                // reads below must follow the proxy's write order exactly.
                data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
                request.add(data.readString());
                request.add(ParcelHelper.readTypedObject(data, Bundle.CREATOR).getString("k"));
                // The callback lives in this process, so the binder read back is the stub object
                // itself, as the assertSame below expects.
                IBinder caller = data.readStrongBinder();
                request.add(caller);
                Parcel answer = Parcel.obtain();
                // The answer carries the callback interface's token before its payload, just as
                // the request did.
                answer.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
                Bundle result = new Bundle();
                result.putString("confirmation", "ok");
                ParcelHelper.writeTypedObject(answer, result);
                try {
                    // No reply parcel is wanted. This override declares no checked exceptions, so
                    // a failure is rethrown as AssertionError.
                    return caller.transact(2, answer, null, 0);
                } catch (Exception e) {
                    throw new AssertionError(e);
                } finally {
                    // Recycled in finally so the pooled parcel is returned even when transact
                    // throws.
                    answer.recycle();
                }
            }
        };

        // A plain Binder attaches no local interface, so the test expects asInterface to wrap it
        // in a proxy.
        ReviewService proxy = ReviewServiceStub.asInterface(service);
        assertTrue(proxy instanceof ReviewServiceProxy);
        Bundle options = new Bundle();
        options.putString("k", "v");
        // An in-process transact runs onTransact on this thread, so both lists are filled when
        // this call returns.
        proxy.launchReviewFlow("com.example.app", options, callback);

        assertEquals("com.example.app", request.get(0));
        assertEquals("v", request.get(1));
        assertSame(callback, request.get(2));
        assertEquals("ok", results.get(0).getString("confirmation"));
    }
}
