package inappreview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base of the review stubs: checks the interface token of each call, then hands it to
 * dispatchTransaction.
 */
public abstract class BaseBinderStub extends Binder implements IInterface {
    protected BaseBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    protected abstract boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException;

    @Override // android.os.Binder
    protected boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, parcel, reply, flags);
        }
        parcel.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, parcel, reply, flags);
    }
}
