// Stand-in for Unity Ads SDK (com.unity3d.ads:unity-ads 4.x, not served here): com.unity3d.ads.UnityAdsShowOptions
// (the callers pass default options only).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
