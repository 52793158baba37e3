// Stand-in for Unity Ads SDK (com.unity3d.ads:unity-ads 4.x, not served here): com.unity3d.ads.UnityAds.
// Loads answer NO_FILL unless a test calls setTestFill(true); a loaded placement shows once and
// reports start and completion. Answers come on the main thread after the caller returns.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    private static boolean fill;
    private static int requests;
    private static String gameId;
    private static final Set<String> loaded = new HashSet<>();

    private UnityAds() {
    }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT, NO_FILL }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        boolean valid = gameId != null && !gameId.isEmpty();
        if (valid) UnityAds.gameId = gameId;
        if (listener == null) return;
        post(() -> {
            if (valid) listener.onInitializationComplete();
            else listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "Game ID is empty");
        });
    }

    /**
     * True once initialize gets a non-empty game ID, before the listener hears; the SDK turns true
     * only when initialization completes.
     */
    public static boolean isInitialized() {
        return gameId != null;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (placementId == null || placementId.isEmpty()) {
            post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement ID is empty"));
            return;
        }
        if (!isInitialized()) {
            post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized"));
            return;
        }
        requests++;
        final boolean filled = fill;
        post(() -> {
            if (filled) {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
            }
        });
    }

    /**
     * Nothing is displayed; the SDK plays the ad full screen before reporting completion.
     */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
        if (!isInitialized()) {
            if (listener != null) post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized"));
            return;
        }
        if (!loaded.remove(placementId)) {
            if (listener != null) post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
            return;
        }
        if (listener != null) {
            post(() -> {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            });
        }
    }

    /** Test hook of this stand-in: true makes later loads answer with an ad. */
    public static void setTestFill(boolean available) {
        fill = available;
    }

    /** Test hook of this stand-in: back to no fill, no requests, not initialized, nothing loaded. */
    public static void resetForTesting() {
        fill = false;
        requests = 0;
        gameId = null;
        loaded.clear();
    }

    /** Test hook of this stand-in: load requests made since the last reset (banners included). */
    public static int getTestRequestCount() {
        return requests;
    }

    /** Counts one banner request and tells whether it fills (used by BannerView). */
    public static boolean takeBannerRequest() {
        requests++;
        return fill && isInitialized();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
