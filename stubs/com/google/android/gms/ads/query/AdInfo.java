// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.query.AdInfo.
package com.google.android.gms.ads.query;

public class AdInfo {
    private final QueryInfo queryInfo;
    private final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
