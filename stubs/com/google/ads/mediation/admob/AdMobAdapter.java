// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.ads.mediation.admob.AdMobAdapter
// (only named as the key of AdRequest.Builder.addNetworkExtrasBundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
