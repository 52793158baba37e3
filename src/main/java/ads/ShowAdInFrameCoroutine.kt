/*
 * Waits for the frame's measured height, converts it to dp and chooses what to show by size: a big
 * native template from 270 dp, a medium one from 150, a banner from 50, and nothing below that.
 * The native paths reuse a preloaded ad when there is one and otherwise load one. After showing,
 * they clear the ad and call reloadNative.
 */
package ads

import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import androidx.core.view.ViewCompat
import model.NativeAdTemplate

suspend fun showAdInFrame(
    adImpl: AdImpl,
    layout: FrameLayout,
    activity: AppCompatActivity,
    bigTemplate: NativeAdTemplate,
    mediumTemplate: NativeAdTemplate,
) {
    val layoutMeasured = CompletableDeferred<Int>()

    // Wait until the frame has a measured height
    if ( ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested ) {
        layoutMeasured.complete(layout.measuredHeight)
    } else {
        // Otherwise the await below resumes only once a layout change completes layoutMeasured.
        layout.addOnLayoutChangeListener( HeightLayoutChangeListener(layoutMeasured) )
    }

    val layoutHeight = layoutMeasured.await()

    val displayMetrics = adImpl.app.resources.displayMetrics
    // Converts pixels to dp; e.g. 600 px at density 2 gives 300.
    val exactHeightDp = layoutHeight / displayMetrics.density

    // A zero height over a zero density gives NaN, and Math.round would turn that into 0, so it
    // throws instead.
    if (exactHeightDp.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    val heightDp = Math.round(exactHeightDp)

    Log.d("UAN_DEBUG_NATIVE", "show ad in frame: on layout measured")

    // The native work is launched in adImpl.scope, so it is not a child of this coroutine.
    val scope = adImpl.scope

    // For example, 600 px at density 2 is 300 dp and takes the big template, while 400 px gives
    // 200 dp and takes the medium one.
    if (heightDp >= 270) {
        Log.d("UAN_DEBUG_NATIVE", "show ad in frame: on layout measured: big")

        scope.launch {
            Log.e("UAN", "Showing big native ad. Preloaded :" + (adImpl.nativeAd != null) )
            if (adImpl.nativeAd == null) { adImpl.nativeAd = adImpl.loadNativeAd().await() }
            Log.e("UAN", "Showing big native ad. Load status : " + (adImpl.nativeAd != null) )
            adImpl.nativeRenderer.show(layout, bigTemplate, adImpl.nativeAd)
            // Clearing the field keeps this ad from being shown again before reloadNative is
            // called.
            adImpl.nativeAd = null
            adImpl.reloadNative()
        }
    } else if (heightDp >= 150) {
        scope.launch {
            if (adImpl.nativeAd == null) { adImpl.nativeAd = adImpl.loadNativeAd().await() }
            adImpl.nativeRenderer.show(layout, mediumTemplate, adImpl.nativeAd)
            adImpl.nativeAd = null
            adImpl.reloadNative()
        }
    } else if (heightDp >= 50) { adImpl.showBanner(activity, layout) }
}
