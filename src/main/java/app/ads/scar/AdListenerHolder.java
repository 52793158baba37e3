/*
 * Adapts the ad SDK's AdListener callbacks to a ScarInterstitialAdHandler. Every event it
 * overrides (clicked, closed, opened, loaded) is forwarded to the handler, and a load is also
 * reported to the current IScarLoadListener. The holder keeps one listener instance for its whole
 * life, while setCallback can swap the load callback at any time.
 */
package app.ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.google.android.gms.ads.AdListener;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public final class AdListenerHolder {
    public final ScarInterstitialAdHandler handler;
    /**
     * Replaced on each setCallback and may be null, in which case a load reaches only the handler.
     */
    public IScarLoadListener callback;
    public final AdListener listener = new AdListener() {

        @Override
        public void onAdClicked() {
            handler.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            handler.onAdClosed();
        }

        @Override
        public void onAdOpened() {
            handler.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            // The handler is told first, then the callback if one is set.
            handler.onAdLoaded();
            if (callback != null) {
                callback.onAdLoaded();
            }

        }
    };

    public AdListenerHolder(ScarInterstitialAdHandler handler) {
        this.handler = handler;
    }

    public final AdListener getListener() {
        return listener;
    }


    public final void setCallback(IScarLoadListener callback) {
        this.callback = callback;
    }
}
