package app.ads.scar;

import android.content.Context;

import query.QuerySignals;
import query.SignalAdInfo;

import scarad.ScarAd;
import scarad.ScarAdListener;
import scarad.ScarAdMetadata;

import u4.AdRequest;

public abstract class ScarAdLoader implements ScarAd {
    public final ScarAdMetadata config;
    public final QuerySignals signals;

    public final com.unity3d.scar.adapter.common.d_2 errorReporter;

    public ScarAdLoader(
            Context context,
            ScarAdMetadata config,
            QuerySignals signals,
            com.unity3d.scar.adapter.common.d_2 errorReporter) {
        this.config = config;

        this.signals = signals;
        this.errorReporter = errorReporter;
    }

    /**
     * Without query signals, no request is built. The error from config goes to errorReporter, and
     * the callback is never called.
     */
    public final void loadAd(ScarAdListener callback) {
        ScarAdMetadata config = this.config;
        QuerySignals signals = this.signals;
        if (signals != null) {
            // The request carries these signals together with config.queryId.
            SignalAdInfo signal = new SignalAdInfo(signals, config.queryId);
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.a.m = signal;
            AdRequest request = new AdRequest(builder);
            startRequest(request, callback);
        } else {
            com.unity3d.scar.adapter.common.b_2 error =
                    com.unity3d.scar.adapter.common.b_2.b(config);
            errorReporter.handleError(error);
        }
    }

    public abstract void startRequest(AdRequest request, ScarAdListener callback);
}
