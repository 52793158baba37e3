package app.wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An object handed to Play services across the binder, as an IObjectWrapper. */
public interface WrappedObject extends IObjectWrapper {
}
