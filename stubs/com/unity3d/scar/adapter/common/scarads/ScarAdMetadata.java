// Stand-in for the Google-ads adapter bundled in Unity Ads 4.x (not served here): com.unity3d.scar.adapter.common.scarads.ScarAdMetadata.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    private final String placementId;
    private final String queryId;
    private final String adUnitId;

    public ScarAdMetadata(String placementId, String queryId, String adUnitId) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
