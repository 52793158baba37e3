// Stand-in for Unity Ads SDK (com.unity3d.ads:unity-ads 4.x, not served here): com.unity3d.services.banners.UnityBannerSize.
package com.unity3d.services.banners;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
