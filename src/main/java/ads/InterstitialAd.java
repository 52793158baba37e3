/*
 * Mirrors the SDK interstitial API: a static load wraps the SDK call in an AdLoadTask, and
 * abstract setters and show act on a loaded ad.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;

/**
 * load() checks its arguments first, then the main thread, then hands the load to the SDK.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Each null argument fails fast with a NullPointerException that names it, before the
        // thread check. A null passed from a background thread therefore reports the null, not the
        // wrong thread.
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        if (request == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        if (callback == null) {
            throw new NullPointerException("LoadCallback cannot be null.");
        }
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // run is called directly rather than posted, so the SDK load begins on this thread before
        // load returns.
        new AdLoadTask(context, adUnitId, request, callback).run();
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract void show(Activity activity);
}
