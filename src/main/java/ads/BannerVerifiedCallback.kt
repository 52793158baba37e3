/*
 * Fills the given frame with a banner once verification reports its result. When the config
 * selects AdMob it uses an AdMob AdView, and otherwise a Unity BannerView sized 320 by 50; both
 * use ad unit slot 3. An unverified result hides the frame.
 */
package ads

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerVerifiedCallback(
    private val adImpl: AdImpl,
    private val activity: AppCompatActivity,
    private val layout: FrameLayout,
) : (Boolean) -> Unit {
    override fun invoke(verified: Boolean) {
        if ( verified ) {
            if ( adImpl.adConfig.useAdmob() ) {
                adImpl.bannerView = AdView(activity)
                adImpl.bannerView?.setAdUnitId( adImpl.adConfig.getAdUnitId(3).toString() )
                // If adding or loading throws, the frame is hidden rather than left showing an
                // empty slot.
                try {
                    layout.addView( adImpl.bannerView )
                    adImpl.loadBanner(activity)
                    layout.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    layout.visibility = View.GONE
                }
            } else {
                // The Unity path sets no listener and leaves the frame's visibility unchanged.
                BannerView(activity, adImpl.adConfig.getAdUnitId(3), UnityBannerSize(320, 50)).apply {
                    setListener( null )
                    load()
                }.also { layout.addView( it ) }
            }
        } else {
            layout.visibility = View.GONE
        }
    }
}
