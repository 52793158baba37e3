// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.MobileAds.
// Loads of every stand-in ad answer "no fill" unless a test calls setTestFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static boolean fill;
    private static boolean initialized;
    private static int requests;

    private MobileAds() {
    }

    /**
     * Only records the call; the SDK starts itself and its mediation adapters here.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    /** Test hook of this stand-in: true makes later loads answer with an ad. */
    public static void setTestFill(boolean available) {
        fill = available;
    }

    /** Test hook of this stand-in: back to no fill, no requests, not initialized. */
    public static void resetForTesting() {
        fill = false;
        initialized = false;
        requests = 0;
    }

    /** Test hook of this stand-in: ad requests made since the last reset. */
    public static int getTestRequestCount() {
        return requests;
    }

    /** Test hook of this stand-in: whether initialize was called since the last reset. */
    public static boolean isInitializedForTesting() {
        return initialized;
    }

    /** Counts one ad request and tells whether it fills. */
    public static boolean takeRequest() {
        requests++;
        return fill;
    }

    /** Load answers come back on the main thread, after the caller returns, as with the SDK. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
