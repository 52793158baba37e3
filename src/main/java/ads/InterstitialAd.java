package ads;

import adsclient.AdsClient;

import android.app.Activity;
import android.content.Context;

import checks.ThreadChecks;

import com.google.android.gms.internal.ads.a90;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.vq;

import u4.AdRequest;

/**
 * load() checks its arguments first, then the main thread, then chooses between a background load
 * and an inline load.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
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
        // Throws when called off the main UI thread.
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        vq.b(context);
        // The background executor is used only when both flags are true. Otherwise the load runs
        // synchronously on this thread.
        if (((Boolean) gs.f.d()).booleanValue()) {
            if (((Boolean) AdsClient.instance.flags.read(vq.I7)).booleanValue()) {
                a90.b.execute(new AdLoadTask(context, adUnitId, request, callback));
                return;
            }
        }
        new ry(context, adUnitId).e(request.a, callback);
    }

    public abstract void b(androidx.activity.result.c_2 callback);

    public abstract void c(boolean enabled);

    public abstract void d(Activity activity);
}
