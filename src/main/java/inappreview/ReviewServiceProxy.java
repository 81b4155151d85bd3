/*
 * Client-side proxy that packs launchReviewFlow arguments into a parcel and sends them over the
 * wrapped binder.
 */
package inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy extends ReviewServiceBase implements ReviewService {
    ReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override // inappreview.ReviewService
    public final void launchReviewFlow(String packageName, Bundle bundle, ReviewCallback reviewCallback) throws RemoteException {
        // The arguments follow the interface token in a fixed order: package name, Bundle, then
        // callback binder. transact then sends the parcel one-way and recycles it.
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        ParcelHelper.writeTypedObject(parcel, bundle);
        ParcelHelper.writeStrongInterface(parcel, reviewCallback);
        transact(2, parcel);
    }
}
