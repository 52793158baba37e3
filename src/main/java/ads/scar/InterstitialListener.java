/*
 * Bridges Google Mobile Ads interstitial callbacks to a ScarInterstitialAdHandler. On a successful
 * load, the load callback reports to the handler, attaches the full-screen callback and stores the
 * ad in the loader, so a later InterstitialLoader.show can find it. Each full-screen event is
 * forwarded to the matching handler method.
 */
package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.v2100.scarads.ScarAdListener;

public final class InterstitialListener extends ScarAdListener {
  public final ScarInterstitialAdHandler handler;
  public final InterstitialLoader loader;

  public InterstitialListener(ScarInterstitialAdHandler handler, InterstitialLoader loader) {
    this.handler = handler;
    this.loader = loader;
  }

  public final InterstitialAdLoadCallback loadCallback =
      new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
          handler.onAdLoaded();
          // Without this, click, dismiss, impression and show events of this ad would not reach
          // the handler.
          interstitialAd.setFullScreenContentCallback(adCallback);
          loader.ad = interstitialAd;
          // _loadListener comes from ScarAdListener. It is read once into a local, so the null
          // check and the call see the same value.
          IScarLoadListener listener = _loadListener;
          if (listener != null) {
            listener.onAdLoaded();
          }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          // Only the handler learns of a failure. No ad is stored and the load listener is not
          // called, so loader.ad keeps its earlier value.
          handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }
      };

  public final FullScreenContentCallback adCallback =
      new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
          handler.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
          handler.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
          handler.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
          handler.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
          handler.onAdOpened();
        }
      };
}
