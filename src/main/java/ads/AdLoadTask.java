/*
 * Runnable that carries one interstitial load request and, when run, passes it unchanged to the
 * ads SDK's InterstitialAd.load. InterstitialAd.load in this package builds it and calls run
 * directly, so the SDK load starts on the calling main thread.
 */
package ads;

import android.content.Context;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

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
        // An IllegalStateException is logged rather than thrown, so the callback may never be
        // invoked.
        try {
            // The fully qualified name avoids a clash with this package's own InterstitialAd
            // class.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
        } catch (IllegalStateException e) {
            Log.e("InterstitialAd.load", "load failed", e);
        }
    }
}
