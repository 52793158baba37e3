package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.ry;

import u4.AdRequest;

/**
 * Background form of the interstitial load.
 */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final LoadCallback callback;

    public AdLoadTask(Context context, String str, AdRequest adRequest, LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = str;
        this.request = adRequest;
        this.callback = loadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.request;
        LoadCallback loadCallback = this.callback;
        // An IllegalStateException is reported through l40 rather than thrown, so the callback may
        // never be invoked.
        try {
            new ry(context, adUnitId).e(adRequest.a, loadCallback);
        } catch (IllegalStateException e) {
            l40.c(context).b("InterstitialAd.load", e);
        }
    }
}
