// Stand-in for the Google-ads adapter bundled in Unity Ads 4.x (not served here): com.unity3d.scar.adapter.v2100.scarads.ScarAdListener
// (base of the v2100 adapter's ad listeners in ads/scar: holds the load listener Unity's adapter sets).
package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarAdListener {
    protected IScarLoadListener _loadListener;
}
