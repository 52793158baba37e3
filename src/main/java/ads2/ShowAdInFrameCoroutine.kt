package ads2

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
    bigNativeListener: NativeAdTemplate,
    mediumNativeListener: NativeAdTemplate,
) {
    val onLayoutHide = CompletableDeferred<Int>()

    // Wait until the frame has a measured height
    if ( ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested ) {
        onLayoutHide.complete(layout.measuredHeight)
    } else {
        layout.addOnLayoutChangeListener( HeightLayoutChangeListener(onLayoutHide) )
    }

    val layoutHeight = onLayoutHide.await()

    val displayMetrics = adImpl.app.resources.displayMetrics
    // Converts pixels to dp; e.g. 600 px at density 2 gives 300.
    val formulaH = layoutHeight / displayMetrics.density

    // Math.round has no meaningful result for NaN, so stop here instead.
    if (formulaH.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    val heightDpi = Math.round(formulaH)

    Log.d("UAN_DEBUG_NATIVE", "show ad in frame: on layout measured")

    val scope = adImpl.scope

    // 270 and above picks the big template; 150 up to 269 picks the medium one.
    if (heightDpi >= 270) {
        Log.d("UAN_DEBUG_NATIVE", "show ad in frame: on layout measured: big")

        scope.launch {
            Log.e("UAN", "Showing big native ad. Preloaded :" + (adImpl.nativeAd != null) )
            // Uses a preloaded ad when present; otherwise waits for a fresh load.
            if (adImpl.nativeAd == null) { adImpl.nativeAd = adImpl.loadNativeAd().await() }
            Log.e("UAN", "Showing big native ad. Load status : " + (adImpl.nativeAd != null) )
            adImpl.nativeRenderer.show(layout, bigNativeListener, adImpl.nativeAd)
            // Each ad is shown once; the slot is cleared and refilled for the next frame.
            adImpl.nativeAd = null
            adImpl.reloadNative()
        }
    } else if (heightDpi >= 150) {
        scope.launch {
            if (adImpl.nativeAd == null) { adImpl.nativeAd = adImpl.loadNativeAd().await() }
            adImpl.nativeRenderer.show(layout, mediumNativeListener, adImpl.nativeAd)
            adImpl.nativeAd = null
            adImpl.reloadNative()
        }
    } else if (heightDpi >= 50) { adImpl.showBanner(activity, layout) }
}
