/*
 * Client-side proxy for the second loader interface: both methods write wrapper, name, version and
 * a second wrapper in that order, send them under code 2 or 3 through zzB, and wrap the single
 * binder read back as an IObjectWrapper.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;

public final class DynamiteLoaderV2Proxy extends zza {
   public final IObjectWrapper createModuleV2(
           IObjectWrapper wrapper,
           String moduleName,
           int version,
           IObjectWrapper extra
   ) throws RemoteException {
      Parcel data = zza();
      data.writeStrongInterface(wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      data.writeStrongInterface(extra);
      // Both methods share one argument layout, so the code (2 here, 3 below) alone picks the
      // remote operation.
      Parcel reply = zzB(2, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final IObjectWrapper createModuleFromRemoteV2(
           IObjectWrapper wrapper,
           String moduleName,
           int version,
           IObjectWrapper extra
   ) throws RemoteException {
      Parcel data = zza();
      data.writeStrongInterface(wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      data.writeStrongInterface(extra);
      Parcel reply = zzB(3, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public DynamiteLoaderV2Proxy(IBinder iBinder) {
      // The descriptor must match the remote interface.
      super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
   }
}
