/*
 * Client-side binder proxy for the advertising-ID service. Each method builds a request parcel
 * headed by the service's interface token and passes it to BaseProxy.transact with a method code.
 * It then reads one value from the reply and recycles the reply; transact has already recycled the
 * request and rethrown any remote exception.
 */
package adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override // adid.AdvertisingIdService
    public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Code 1 selects the remote method, and its reply carries a single string.
        Parcel transact = transact(obtain, 1);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override // adid.AdvertisingIdService
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Unlike the other two calls, this one writes an int argument of 1 after the token.
        obtain.writeInt(1);
        Parcel transact = transact(obtain, 2);
        // Any nonzero reply int reads as true, so 1 and -1 both give true.
        boolean result = transact.readInt() != 0;
        transact.recycle();
        return result;
    }

    @Override // adid.AdvertisingIdService
    public final boolean isTrackingAllowed() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transact = transact(obtain, 6);
        boolean result = transact.readInt() != 0;
        transact.recycle();
        return result;
    }
}
