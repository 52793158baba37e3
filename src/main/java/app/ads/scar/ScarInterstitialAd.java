package app.ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import query.QuerySignals;

import scarad.ScarAdListener;
import scarad.ScarAdMetadata;

import u4.AdListener;
import u4.AdRequest;

public final class ScarInterstitialAd extends ScarAdLoader {
    public final InterstitialAd interstitialAd;
    public final AdListenerHolder listenerHolder;

    public ScarInterstitialAd(Context context, QuerySignals signals, ScarAdMetadata config, com.unity3d.scar.adapter.common.d_2 errorReporter, ScarInterstitialAdHandler handler) {
        super(context, config, signals, errorReporter);
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(config.getAdUnitId());
        this.listenerHolder = new AdListenerHolder(handler);
    }

    @Override
    public final void startRequest(AdRequest request, ScarAdListener callback) {
        // The callback has to be stored before loadAd. A load that finishes early would otherwise
        // reach the handler but not this callback.
        AdListener adListener = listenerHolder.getListener();
        interstitialAd.setAdListener(adListener);
        listenerHolder.setCallback(callback);
        interstitialAd.loadAd(request);
    }

    /**
     * Showing an interstitial that has not loaded does not throw. It reports the error built from
     * config and shows nothing.
     */
    @Override
    public final void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            com.unity3d.scar.adapter.common.b_2 error = com.unity3d.scar.adapter.common.b_2.a(config);
            errorReporter.handleError(error);
        }
    }
}
