package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.base.BaseAdListener;
import ads.common.ScarLoadListener;

import ads.InterstitialAd;
import ads.InterstitialAdLoadCallback;

import u4.h_2;

/**
 * Forwards ad events to the Unity handler. The loader's constructor makes exactly one per loader.
 */
public final class InterstitialListener extends BaseAdListener {
  public final ScarInterstitialAdHandler handler;
  public final InterstitialLoader loader;

  public InterstitialListener(ScarInterstitialAdHandler handler, InterstitialLoader loader) {
    this.handler = handler;
    this.loader = loader;
  }

  public final InterstitialAdLoadCallback loadCallback =
      new InterstitialAdLoadCallback() {
        @Override
        public void t(Object loadedAd) {
          InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
          handler.onAdLoaded();
          interstitialAd.b(adCallback);
          loader.ad = interstitialAd;
          // The load listener is notified last, after loader.ad is set, so a show() started from
          // it finds the ad.
          ScarLoadListener listener = (ScarLoadListener) loadListener;
          if (listener != null) {
            listener.onAdLoaded();
          }
        }

        @Override
        public void s(h_2 loadAdError) {
          // Only the handler hears of this. loader.ad keeps its previous value, and the load
          // listener is not called.
          handler.onAdFailedToLoad(loadAdError.b, loadAdError.toString());
        }
      };

  /**
   * Each override calls the handler method of the same meaning. The error override passes the
   * error's b field and its string form.
   */
  public final androidx.activity.result.c_2 adCallback =
      new androidx.activity.result.c_2() {
        @Override
        public void j() {
          handler.onAdClicked();
        }

        @Override
        public void k() {
          handler.onAdClosed();
        }

        @Override
        public void l(u4.a_2 adError) {
          handler.onAdFailedToShow(adError.b, adError.toString());
        }

        @Override
        public void m() {
          handler.onAdImpression();
        }

        @Override
        public void n() {
          handler.onAdOpened();
        }
      };
}
