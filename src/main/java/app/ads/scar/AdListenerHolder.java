package app.ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scarad.ScarAdListener;

import u4.AdListener;

public final class AdListenerHolder {
    public final ScarInterstitialAdHandler handler;
    /**
     * Null until setCallback. A load before then notifies only the handler.
     */
    public ScarAdListener callback;
    public final AdListener listener = new AdListener() {

        @Override
        public void onAdClicked() {
            handler.onAdClicked();
        }

        @Override
        public void b() {
            handler.onAdClosed();
        }

        @Override
        public void f() {
            handler.onAdOpened();
        }

        @Override
        public void e() {
            // The handler always hears about the load first; the callback hears only if one is
            // set.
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


    public final void setCallback(ScarAdListener callback) {
        this.callback = callback;
    }
}
