package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import ads.common.AdConfig;

import app.ads.QueryRequestBuilder;

import ads.InterstitialAd;

import u4.AdRequest;

public final class InterstitialLoader extends BaseAdLoader<InterstitialAd> {
  public InterstitialLoader(
      Context context,
      QueryRequestBuilder signals,
      AdConfig config,
      com.unity3d.scar.adapter.common.d_2 errorHandler,
      ScarInterstitialAdHandler handler) {
    super(context, config, signals, errorHandler);
    // The listener holds this loader so its load override can set the ad field.
    adapter = new InterstitialListener(handler, this);
  }

  public void loadAd(AdRequest adRequest) {
    var s = config.adUnitId;
    var l = ((InterstitialListener) adapter).loadCallback;
    InterstitialAd.load(context, s, adRequest, l);
  }

  @Override
  public void show(Activity activity) {
    // With no stored ad, nothing is shown; the result of b_2.a(config) goes to errorHandler
    // instead.
    if (ad != null) ad.show(activity);
    else {
      var e = com.unity3d.scar.adapter.common.b_2.a(config);
      errorHandler.handleError(e);
    }
  }
}
