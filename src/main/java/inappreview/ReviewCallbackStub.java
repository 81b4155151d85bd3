/*
 * Receiving side of the review callback binder: it unpacks an incoming transaction into a Bundle
 * and passes it to onResult, which subclasses implement.
 */
package inappreview;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReviewCallbackStub extends BaseBinderStub implements ReviewCallback {
    public ReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override // inappreview.BaseBinderStub
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 2 is handled; any other code returns false without reading the
        // parcel.
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onResult(bundle);
            return true;
        }
        return false;
    }
}
