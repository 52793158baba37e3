/*
 * Interstitial variant of ScarAdLoader. The constructor creates an InterstitialAd with the
 * metadata's ad unit id and an AdListenerHolder around the handler. startRequest attaches the
 * holder's listener and the caller's callback before loading, so load events reach both. show
 * plays the ad only if it has loaded and otherwise reports an ad-not-loaded error.
 */
package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public final class ScarInterstitialAd extends ScarAdLoader {
    public final InterstitialAd interstitialAd;
    /**
     * Forwards the ad's events to the handler and the load result to the latest callback.
     */
    public final AdListenerHolder listenerHolder;

    public ScarInterstitialAd(Context context, QueryInfo signals, ScarAdMetadata config, IAdsErrorHandler errorReporter, ScarInterstitialAdHandler handler) {
        super(context, config, signals, errorReporter);
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(config.getAdUnitId());
        this.listenerHolder = new AdListenerHolder(handler);
    }

    @Override
    public final void startRequest(AdRequest request, IScarLoadListener callback) {
        AdListener adListener = listenerHolder.getListener();
        // Setting the listener again on every request is harmless because the holder always
        // returns the same instance.
        interstitialAd.setAdListener(adListener);
        // Set before loadAd so a load that finishes right away still reaches the callback.
        listenerHolder.setCallback(callback);
        interstitialAd.loadAd(request);
    }

    @Override
    public final void show(Activity activity) {
        // Showing before a load has finished takes the error branch and shows nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            GMAAdsError error = GMAAdsError.AdNotLoadedError(config);
            errorReporter.handleError(error);
        }
    }
}
