// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.AdListener.
// Like the SDK's, every event hook is optional and does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
