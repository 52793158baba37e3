/*
 * Package-local subtype of the SDK's interstitial load callback, which InterstitialAd.load
 * accepts.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class LoadCallback extends InterstitialAdLoadCallback {
}
