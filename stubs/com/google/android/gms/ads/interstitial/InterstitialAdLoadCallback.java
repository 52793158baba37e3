// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
