package ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * What screens ask of the ad layer. Every continuation runs whether an ad shows, fails or is
 * absent.
 */
interface AdManager {
    /** Shows the interstitial when one is ready, then runs [onFinished]. */
    fun showInterstitial(activity: Activity, onFinished: () -> Unit)

    /** Same as [showInterstitial] (MainActivity's name). */
    fun showAd(activity: Activity, onFinished: () -> Unit) = showInterstitial(activity, onFinished)

    /** The screens' action gate: an interstitial, then [action]. */
    fun proceed(activity: Activity, action: () -> Unit) = showInterstitial(activity, action)

    /**
     * In AdImpl this waits for the ad units and hides the layout when ads are not verified.
     */
    fun showBanner(activity: AppCompatActivity, layout: FrameLayout)

    /**
     * In AdImpl the frame's measured height chooses a big native ad, a medium one or a banner.
     */
    fun showNativeAd(activity: AppCompatActivity, layout: FrameLayout)
}
