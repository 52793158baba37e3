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
 * Each call writes a wrapper, a module name, then mode-specific values, and the order must match
 * what the remote side reads for that transaction code.
 */
public final class DynamiteLoaderProxy extends BaseProxy {
   public final RemoteObject createModuleWithOptions(
           WrappedObject wrapper,
           String moduleName,
           boolean flag,
           long value
   ) throws RemoteException {
      Parcel data = obtainRequest();
      BinderParcels.writeStrongInterface(data, wrapper);
      data.writeString(moduleName);
      // The boolean goes on the wire as an int, 1 for true and 0 for false.
      data.writeInt(flag ? 1 : 0);
      data.writeLong(value);
      // Transaction code 7 selects this variant; codes 2, 4 and 8 are used by the other methods,
      // so codes must not be swapped.
      return RemoteObjects.read(transactForReply(data, 7));
   }

   public final RemoteObject createModuleFromRemote(
           WrappedObject wrapper,
           String moduleName,
           int version
   ) throws RemoteException {
      Parcel data = obtainRequest();
      BinderParcels.writeStrongInterface(data, wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      return RemoteObjects.read(transactForReply(data, 4));
   }

   public final RemoteObject createModuleWithOrigin(
           WrappedObject wrapper,
           String moduleName,
           int version,
           WrappedObject origin
   ) throws RemoteException {
      Parcel data = obtainRequest();
      BinderParcels.writeStrongInterface(data, wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      // The origin is written after the version, so it is the last field the remote reads.
      BinderParcels.writeStrongInterface(data, origin);
      return RemoteObjects.read(transactForReply(data, 8));
   }

   public final RemoteObject createModule(
           WrappedObject wrapper,
           String moduleName,
           int version
   ) throws RemoteException {
      Parcel data = obtainRequest();
      BinderParcels.writeStrongInterface(data, wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      return RemoteObjects.read(transactForReply(data, 2));
   }

   public DynamiteLoaderProxy(IBinder iBinder) {
      // The descriptor has to match the remote interface name exactly, or the service rejects the
      // transaction.
      super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
   }
}
