// Stand-in for Unity Ads SDK (com.unity3d.ads:unity-ads 4.x, not served here): com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
// (hands Google-ads events of Unity's SCAR adapter to Unity; here they go to the log).
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class ScarRewardedAdHandler {
    private static final String TAG = "ScarRewardedAdHandler";

    public void onAdLoaded() {
        Log.d(TAG, "ad loaded");
    }

    public void onAdFailedToLoad(int errorCode, String errorMessage) {
        Log.d(TAG, "ad failed to load: " + errorCode + " " + errorMessage);
    }

    public void onAdClicked() {
        Log.d(TAG, "ad clicked");
    }

    public void onAdClosed() {
        Log.d(TAG, "ad closed");
    }

    public void onAdFailedToShow(int errorCode, String errorMessage) {
        Log.d(TAG, "ad failed to show: " + errorCode + " " + errorMessage);
    }

    public void onAdImpression() {
        Log.d(TAG, "ad impression");
    }

    public void onAdOpened() {
        Log.d(TAG, "ad opened");
    }

    public void onUserEarnedReward() {
        Log.d(TAG, "user earned reward");
    }
}
