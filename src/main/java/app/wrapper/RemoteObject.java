package app.wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An object Play services handed back across the binder, as an IObjectWrapper. */
public interface RemoteObject extends IObjectWrapper {
}
