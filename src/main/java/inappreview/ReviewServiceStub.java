/*
 * Turns a raw IBinder into a ReviewService.
 */
package inappreview;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends BaseBinderStub implements ReviewService {
    public static ReviewService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        // A binder in this process that already implements ReviewService is returned directly;
        // otherwise calls go through a new ReviewServiceProxy.
        if (localInterface instanceof ReviewService) {
            return (ReviewService) localInterface;
        }
        return new ReviewServiceProxy(binder);
    }

    protected ReviewServiceStub() {
        super(null);
    }
}
