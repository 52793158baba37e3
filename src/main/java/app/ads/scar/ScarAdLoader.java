/*
 * Base for ads that build an AdRequest from stored query signals. loadAd checks the signals, wraps
 * them with the metadata's query id in an AdInfo, builds the request and passes it with the
 * caller's listener to the subclass's startRequest. When no signals are present it reports a
 * query-not-found error through the error handler instead, and the listener is never called.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public abstract class ScarAdLoader implements IScarAd {
    /**
     * Supplies the query id here and the error details on failure.
     */
    public final ScarAdMetadata config;
    /**
     * May be null, and loadAd then reports an error instead of requesting.
     */
    public final QueryInfo signals;

    /**
     * Receives each error loadAd reports.
     */
    public final IAdsErrorHandler errorReporter;

    public ScarAdLoader(
            Context context,
            ScarAdMetadata config,
            QueryInfo signals,
            IAdsErrorHandler errorReporter) {
        this.config = config;

        this.signals = signals;
        this.errorReporter = errorReporter;
    }

    public final void loadAd(IScarLoadListener callback) {
        ScarAdMetadata config = this.config;
        QueryInfo signals = this.signals;
        if (signals != null) {
            // The request carries these signals together with config's query id.
            AdInfo signal = new AdInfo(signals, config.getQueryId());
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.setAdInfo(signal);
            AdRequest request = builder.build();
            // Subclasses own how the request is sent and when the callback fires.
            startRequest(request, callback);
        } else {
            GMAAdsError error = GMAAdsError.QueryNotFoundError(config);
            // Nothing is sent and the callback stays unused on this path.
            errorReporter.handleError(error);
        }
    }

    /**
     * Called only from loadAd, with a request that already carries the signals.
     */
    public abstract void startRequest(AdRequest request, IScarLoadListener callback);
}
