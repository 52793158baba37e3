/*
 * Shared base for binder proxies: it holds the remote binder and runs one synchronous transaction
 * per call, returning the reply parcel.
 */
package adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    public final IBinder remote;

    public BaseProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The request parcel is always recycled, but the returned reply belongs to the caller, who
     * must recycle it; flag 0 makes this a two-way call.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }
}
