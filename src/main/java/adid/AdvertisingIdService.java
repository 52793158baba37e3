/*
 * Binder interface for the advertising-ID service, which AdvertisingIdProxy implements through
 * remote calls.
 */
package adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean isTrackingAllowed() throws RemoteException;
}
