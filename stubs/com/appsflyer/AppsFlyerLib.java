// Stand-in for AppsFlyer's attribution SDK (com.appsflyer:af-android-sdk). The served SDK does not start under
// Robolectric (it needs com.appsflyer:lvl, which is not served), so App's two calls run against this plain stand-in:
// it keeps the dev key and whether tracking was started, and sends nothing anywhere.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }
}
