// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd.
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Only load exists here; the SDK class also has show and setFullScreenContentCallback.
 */
public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        if (context == null) throw new NullPointerException("Context cannot be null.");
        if (adUnitId == null) throw new NullPointerException("AdUnitId cannot be null.");
        if (request == null) throw new NullPointerException("AdRequest cannot be null.");
        if (loadCallback == null) throw new NullPointerException("LoadCallback cannot be null.");
        final boolean filled = MobileAds.takeRequest();
        MobileAds.answer(() -> {
            if (filled) loadCallback.onAdLoaded(new RewardedInterstitialAd() {});
            else loadCallback.onAdFailedToLoad(MobileAds.noFill());
        });
    }
}
