// Stand-in for the Google-ads adapter bundled in Unity Ads 4.x (not served here): com.unity3d.scar.adapter.common.IAdsErrorHandler.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(GMAAdsError error);
}
