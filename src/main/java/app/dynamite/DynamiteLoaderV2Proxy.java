package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;
import app.binder.BinderParcels;
import app.common.RemoteObjects;
import app.wrapper.RemoteObject;
import app.wrapper.WrappedObject;

/**
 * This proxy has the same request layout as the first loader but sends a trailing extra wrapper on
 * every call.
 */
public final class DynamiteLoaderV2Proxy extends BaseProxy {
   public final RemoteObject createModuleV2(
           WrappedObject wrapper,
           String moduleName,
           int version,
           WrappedObject extra
   ) throws RemoteException {
      Parcel data = obtainRequest();
      BinderParcels.writeStrongInterface(data, wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      BinderParcels.writeStrongInterface(data, extra);
      // Code 2 here belongs to the V2 descriptor, so it is separate from code 2 in the first
      // loader.
      return RemoteObjects.read(transactForReply(data, 2));
   }

   public final RemoteObject createModuleFromRemoteV2(
           WrappedObject wrapper,
           String moduleName,
           int version,
           WrappedObject extra
   ) throws RemoteException {
      Parcel data = obtainRequest();
      BinderParcels.writeStrongInterface(data, wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      BinderParcels.writeStrongInterface(data, extra);
      // Code 3 sends the same fields as code 2 and differs only in which remote method it selects.
      return RemoteObjects.read(transactForReply(data, 3));
   }

   public DynamiteLoaderV2Proxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
   }
}
