package compat;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat's pieces as DataCollectionConfig reads them. */
public final class ContextHelper {

    /** The lock ContextCompat guards its shared state with. */
    public static final Object LOCK = new Object();

    public static final DeviceStorage deviceStorage = new DeviceStorage();

    private ContextHelper() {
    }

    public static final class DeviceStorage {
        /** The device-protected storage context from API 24; before that, the context itself. */
        public Context createContext(Context context) {
            return Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : context;
        }
    }
}
