// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): the pre-20 com.google.android.gms.ads.InterstitialAd that
// Unity's bundled SCAR v1920 adapter calls (app/ads/scar).
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        final boolean filled = MobileAds.takeRequest();
        MobileAds.answer(() -> {
            loaded = filled;
            if (adListener == null) return;
            if (filled) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (adListener != null) {
            // Opened and closed are reported at once, with nothing on screen; the SDK calls
            // onAdClosed only when the user dismisses the shown ad.
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
