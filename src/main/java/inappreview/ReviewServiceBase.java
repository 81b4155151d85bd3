package inappreview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewServiceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    /**
     * Every request starts with the interface token so the receiver can check which interface it
     * targets.
     */
    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // Sends a one-way call; the transaction code sent is always 2.
    protected final void transact(int code, Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY: no reply parcel, and the call does not wait for the service.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            // Recycled even when transact throws, so callers must not reuse the parcel.
            parcel.recycle();
        }
    }

    // The descriptor is fixed to the review service, whatever is passed.
    protected ReviewServiceBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
