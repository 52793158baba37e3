// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.AdView
// (a banner view). A filled load shows a "Test Ad" text as the creative; no fill leaves it empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The request goes unused; the SDK builds its ad request from it.
     */
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final boolean filled = MobileAds.takeRequest();
        MobileAds.answer(() -> {
            if (destroyed || !filled) return;
            TextView creative = new TextView(getContext());
            creative.setText("Test Ad");
            removeAllViews();
            addView(creative);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
