// Stand-in for the Google-ads adapter bundled in Unity Ads 4.x (not served here): com.unity3d.scar.adapter.common.requests.RequestExtras.
package com.unity3d.scar.adapter.common.requests;

public class RequestExtras {
    private final String versionName;

    public RequestExtras(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
