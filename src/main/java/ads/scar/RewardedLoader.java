package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.common.AdConfig;

import app.ads.QueryRequestBuilder;

import l5.RewardedAd;

import u4.AdRequest;

public final class RewardedLoader extends BaseAdLoader<RewardedAd> {

  public RewardedLoader(
      Context context,
      QueryRequestBuilder signals,
      AdConfig config,
      com.unity3d.scar.adapter.common.d_2 errorHandler,
      ScarRewardedAdHandler handler) {
    super(context, config, signals, errorHandler);
    adapter = new RewardedListener(handler, this);
  }

  public void loadAd(AdRequest adRequest) {
    var s = config.adUnitId;
    // The cast holds because the constructor always sets adapter to a RewardedListener.
    var l = ((RewardedListener) adapter).loadCallback;
    RewardedAd.load(context, s, adRequest, l);
  }

  @Override
  public void show(Activity activity) {
    // rewardCallback goes with the show call so reward events reach onUserEarnedReward. Without a
    // stored ad, the result of b_2.a(config) goes to errorHandler.
    if (ad != null) ad.c(activity, ((RewardedListener) adapter).rewardCallback);
    else {
      var e = com.unity3d.scar.adapter.common.b_2.a(config);
      errorHandler.handleError(e);
    }
  }
}
