package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.base.BaseAdListener;
import ads.common.ScarLoadListener;

import l5.RewardedAd;
import l5.RewardedAdLoadCallback;

import u4.h_2;
import u4.k_2;

/**
 * Forwards rewarded-ad events to the Unity handler. Exactly one is made per loader, in the
 * loader's constructor.
 */
public final class RewardedListener extends BaseAdListener {
  public final ScarRewardedAdHandler handler;
  public final RewardedLoader loader;

  public RewardedListener(ScarRewardedAdHandler handler, RewardedLoader loader) {
    this.handler = handler;
    this.loader = loader;
  }

  public final RewardedAdLoadCallback loadCallback =
      new RewardedAdLoadCallback() {
        @Override
        public void t(Object loadedAd) {
          RewardedAd rewardedAd = (RewardedAd) loadedAd;
          handler.onAdLoaded();
          rewardedAd.b(showCallback);
          loader.ad = rewardedAd;
          // The load listener is notified last, after loader.ad is set, so a show() started from
          // it finds the ad.
          ScarLoadListener listener = (ScarLoadListener) loadListener;
          if (listener != null) {
            listener.onAdLoaded();
          }
        }

        @Override
        public void s(h_2 adError) {
          // Only the handler is told. loader.ad is left unchanged, and the load listener is not
          // called.
          handler.onAdFailedToLoad(adError.b, adError.toString());
        }
      };

  /**
   * Handed to the ad on each show by RewardedLoader.show.
   */
  public final k_2 rewardCallback =
      new k_2() {
        @Override
        public void a() {
          handler.onUserEarnedReward();
        }
      };

  /**
   * Each override forwards to the matching handler method. The error override passes b and the
   * string form.
   */
  public final androidx.activity.result.c_2 showCallback =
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
