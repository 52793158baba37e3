/*
 * Chooses how to fill a frame once native ad units are verified. With AdMob it launches
 * showAdInFrame, which picks a template by the frame's height. Other configs fall back to a
 * banner, and unverified units hide the frame.
 */
package ads

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import model.NativeAdTemplate

class NativeVerifiedCallback(
    private val adImpl: AdImpl,
    private val activity: AppCompatActivity,
    private val layout: FrameLayout,
    private val bigTemplate: NativeAdTemplate,
    private val mediumTemplate: NativeAdTemplate,
) : (Boolean) -> Unit {
    override fun invoke(verified: Boolean) {
        Log.d("UAN_DEBUG_NATIVE", "show ad in frame: verified = $verified")
        if ( verified ) {
            if ( adImpl.adConfig.useAdmob() ) {
                // This runs in the activity's lifecycle scope because showAdInFrame suspends until
                // the frame is measured; the scope cancels it when the activity is destroyed.
                activity.lifecycleScope.launch {
                    showAdInFrame(adImpl, layout, activity, bigTemplate, mediumTemplate)
                }
            } else {
                Log.e("UAN", "Admob is selected. disabling native ad")
                // Native ads are shown only through AdMob here, so other configs get a banner in
                // the same frame.
                adImpl.showBanner(activity, layout)
            }
        } else {
            Log.e("UAN", "Incorrect native ad units")
            layout.visibility = View.GONE
        }
    }
}
