// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): the pre-20 com.google.android.gms.ads.rewarded.RewardedAdCallback
// that Unity's bundled SCAR v1920 adapter extends (app/ads/scar/RewardedCallback.java).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
