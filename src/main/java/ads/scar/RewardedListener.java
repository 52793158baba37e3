/*
 * Bridges Google Mobile Ads rewarded-ad callbacks to a ScarRewardedAdHandler. On a successful
 * load, it reports to the handler, attaches the full-screen callback, stores the ad in the loader
 * and notifies the optional load listener. Reward and full-screen events are then forwarded one to
 * one to handler methods.
 */
package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.v2100.scarads.ScarAdListener;

public final class RewardedListener extends ScarAdListener {
  public final ScarRewardedAdHandler handler;
  public final RewardedLoader loader;

  public RewardedListener(ScarRewardedAdHandler handler, RewardedLoader loader) {
    this.handler = handler;
    this.loader = loader;
  }

  public final RewardedAdLoadCallback loadCallback =
      new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
          handler.onAdLoaded();
          // Without this, click, dismiss, impression and show events of this ad would not reach
          // the handler.
          rewardedAd.setFullScreenContentCallback(showCallback);
          loader.ad = rewardedAd;
          // _loadListener is inherited from ScarAdListener. It is read into a local and skipped
          // when null.
          IScarLoadListener listener = _loadListener;
          if (listener != null) {
            listener.onAdLoaded();
          }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
          // Failures go only to the handler. loader.ad is left unchanged and the load listener is
          // not told.
          handler.onAdFailedToLoad(adError.getCode(), adError.toString());
        }
      };

  /**
   * This is not attached at load time, because RewardedLoader.show passes it with each show call.
   */
  public final OnUserEarnedRewardListener rewardCallback =
      new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
          // The RewardItem is ignored, so the handler hears that a reward was earned but not its
          // type or amount.
          handler.onUserEarnedReward();
        }
      };

  public final FullScreenContentCallback showCallback =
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
