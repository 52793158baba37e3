// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
