/*
 * Loads a Google interstitial ad for the metadata's unit id and shows it. loadAd hands the request
 * to InterstitialAd.load with the listener's load callback, which stores the result in ad, so show
 * must come after that callback has run.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

import app.ads.QueryRequestBuilder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialLoader extends BaseAdLoader<InterstitialAd> {
  public InterstitialLoader(
      Context context,
      QueryRequestBuilder signals,
      ScarAdMetadata config,
      IAdsErrorHandler errorHandler,
      ScarInterstitialAdHandler handler) {
    super(context, config, signals, errorHandler);
    // The listener gets this loader so its load callback can write the loaded ad back here.
    adapter = new InterstitialListener(handler, this);
  }

  public void loadAd(AdRequest adRequest) {
    var adUnitId = config.getAdUnitId();
    // This cast relies on the constructor setting adapter to an InterstitialListener.
    var loadCallback = ((InterstitialListener) adapter).loadCallback;
    InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
  }

  @Override
  public void show(Activity activity) {
    // With no stored ad, nothing is shown; GMAAdsError.AdNotLoadedError(config) goes to
    // errorHandler instead.
    if (ad != null) ad.show(activity);
    else {
      var e = GMAAdsError.AdNotLoadedError(config);
      errorHandler.handleError(e);
    }
  }
}
