/*
 * Decides once, at construction, whether Firebase data collection is on for a named app. It opens
 * that app's shared preferences, using device-protected storage on API 24 and later, and reads the
 * flag from them or else from the manifest meta-data. The result is fixed in collectionEnabled,
 * and the publisher is only stored.
 */
package app.firebase.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public final class DataCollectionConfig {
    /**
     * Computed once in the constructor and never updated, even if the preference or meta-data
     * changes later.
     */
    public final boolean collectionEnabled;
    public final Publisher analyticsProvider;

    public DataCollectionConfig(Context context, String firebaseAppName, Publisher analyticsProvider) {
        // On API 24 and later this storage can be read before the user unlocks the device; the
        // reassigned context is also the one used for the manifest lookup.
        context = Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : context;
        // The app name keeps preferences of different apps apart, and mode 0 is MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences("com.google.firebase.common.prefs:" + firebaseAppName, 0);
        this.analyticsProvider = analyticsProvider;

        this.collectionEnabled = readEnabledFlag(context, sp);
    }

    // The stored preference wins over the manifest meta-data; both default to enabled.
    private static boolean readEnabledFlag(Context context, SharedPreferences sharedPreferences) {
        // contains() lets an explicitly stored false win, which getBoolean's default of true alone
        // could not tell apart from a missing value.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            return sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    // Bundle.getBoolean returns false when the key holds a value that is not a
                    // boolean.
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        // Reached when neither source has the key or the package cannot be found.
        return true;
    }

}
