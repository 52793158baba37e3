package app.common;

import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.RemoteObject;

/** Reads object wrappers that a Play services binder call returns. */
public final class RemoteObjects {

    private RemoteObjects() {
    }

    /** The object wrapper the reply carries (null if none); the reply is recycled. */
    public static RemoteObject read(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
