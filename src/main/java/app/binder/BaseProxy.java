package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

/**
 * The calling side of a Play services binder interface (play-services-basement's
 * internal.common.zza): every request starts with the interface descriptor as its token.
 */
public class BaseProxy extends zza {

    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A request parcel that already holds the interface token. */
    protected final Parcel obtainRequest() {
        return zza();
    }

    /** Sends the request, which is recycled, and returns the reply, which the caller recycles. */
    protected final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        return zzB(code, data);
    }
}
