/*
 * Client-side proxy for the remote loader interface named in the constructor. Each method writes
 * its arguments in a fixed order into the Parcel from zza(), passes it to zzB with its own code
 * (7, 4, 8 or 2), reads one strong binder from the reply and wraps it as an IObjectWrapper.
 * Nothing is kept between calls.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;

public final class DynamiteLoaderProxy extends zza {
   public final IObjectWrapper createModuleWithOptions(
           IObjectWrapper wrapper,
           String moduleName,
           boolean flag,
           long value
   ) throws RemoteException {
      // Arguments must be written in the order and types the remote side reads them: wrapper,
      // name, flag, value; a swap shifts every later read.
      Parcel data = zza();
      data.writeStrongInterface(wrapper);
      data.writeString(moduleName);
      // The flag travels as an int, so true writes 1 and false writes 0.
      data.writeInt(flag ? 1 : 0);
      data.writeLong(value);
      Parcel reply = zzB(7, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      // The reply is recycled only after the binder has been read from it, so the read never
      // touches a recycled parcel.
      reply.recycle();
      return result;
   }

   public final IObjectWrapper createModuleFromRemote(
           IObjectWrapper wrapper,
           String moduleName,
           int version
   ) throws RemoteException {
      Parcel data = zza();
      data.writeStrongInterface(wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      Parcel reply = zzB(4, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final IObjectWrapper createModuleWithOrigin(
           IObjectWrapper wrapper,
           String moduleName,
           int version,
           IObjectWrapper origin
   ) throws RemoteException {
      Parcel data = zza();
      data.writeStrongInterface(wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      data.writeStrongInterface(origin);
      // Code 8 differs from code 2 below only by sending a second interface, origin, after the
      // version.
      Parcel reply = zzB(8, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final IObjectWrapper createModule(
           IObjectWrapper wrapper,
           String moduleName,
           int version
   ) throws RemoteException {
      Parcel data = zza();
      data.writeStrongInterface(wrapper);
      data.writeString(moduleName);
      data.writeInt(version);
      Parcel reply = zzB(2, data);
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public DynamiteLoaderProxy(IBinder iBinder) {
      // This descriptor must match the interface the remote binder implements.
      super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
   }
}
