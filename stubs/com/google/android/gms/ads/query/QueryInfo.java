// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.query.QueryInfo
// (signals that Unity's SCAR adapter passes along; only held, never read, by the callers).
package com.google.android.gms.ads.query;

public class QueryInfo {
}
