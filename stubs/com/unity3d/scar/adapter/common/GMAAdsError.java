// Stand-in for the Google-ads adapter bundled in Unity Ads 4.x (not served here): com.unity3d.scar.adapter.common.GMAAdsError.
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class GMAAdsError {
    private final String code;
    private final String description;

    public GMAAdsError(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public static GMAAdsError AdNotLoadedError(ScarAdMetadata metadata) {
        return new GMAAdsError("AD_NOT_LOADED_ERROR", "Cannot show ad that is not loaded for placement " + metadata.getPlacementId());
    }

    public static GMAAdsError QueryNotFoundError(ScarAdMetadata metadata) {
        return new GMAAdsError("QUERY_NOT_FOUND_ERROR", "Missing queryInfoMetadata for ad " + metadata.getPlacementId());
    }
}
