// Stand-in for Google Mobile Ads SDK (play-services-ads 22.x, not served here): com.google.android.gms.ads.MediaContent.
package com.google.android.gms.ads;

public interface MediaContent {
}
