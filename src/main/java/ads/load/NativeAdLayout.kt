package ads.load

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * A native ad layout and the ids of its NativeAdView and asset views.
 */
class NativeAdLayout(
    @LayoutRes val layoutRes: Int,
    @IdRes val nativeAdViewId: Int,
    @IdRes val mediaViewId: Int,
    @IdRes val headlineId: Int,
    @IdRes val bodyId: Int,
    @IdRes val callToActionId: Int,
    @IdRes val iconId: Int,
)
