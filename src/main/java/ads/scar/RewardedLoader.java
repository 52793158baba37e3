/*
 * Loads a Google rewarded ad for the metadata's unit id and shows it. loadAd starts
 * RewardedAd.load with the listener's load callback, which stores the result in ad. show then
 * displays that ad with the reward callback, or reports an error if no ad is stored yet.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import app.ads.QueryRequestBuilder;

import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.AdRequest;

public final class RewardedLoader extends BaseAdLoader<RewardedAd> {

  public RewardedLoader(
      Context context,
      QueryRequestBuilder signals,
      ScarAdMetadata config,
      IAdsErrorHandler errorHandler,
      ScarRewardedAdHandler handler) {
    super(context, config, signals, errorHandler);
    // The listener keeps this loader so its load callback can set ad.
    adapter = new RewardedListener(handler, this);
  }

  public void loadAd(AdRequest adRequest) {
    var adUnitId = config.getAdUnitId();
    // This cast relies on the constructor setting adapter to a RewardedListener.
    var loadCallback = ((RewardedListener) adapter).loadCallback;
    RewardedAd.load(context, adUnitId, adRequest, loadCallback);
  }

  @Override
  public void show(Activity activity) {
    // rewardCallback goes with the show call so reward events reach onUserEarnedReward. Without a
    // stored ad, GMAAdsError.AdNotLoadedError(config) goes to errorHandler.
    if (ad != null) ad.show(activity, ((RewardedListener) adapter).rewardCallback);
    else {
      var e = GMAAdsError.AdNotLoadedError(config);
      errorHandler.handleError(e);
    }
  }
}
