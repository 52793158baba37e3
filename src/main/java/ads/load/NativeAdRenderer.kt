/*
 * Inflates one registered layout into a frame and hands every asset view to the NativeAdView, then
 * registers the ad. The layout is chosen by the template's ordinal and falls back to the first
 * registered layout.
 */
package ads.load

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import model.NativeAdTemplate

/**
 * Puts a native ad into a frame with one of the registered layouts.
 */
class NativeAdRenderer {
    /**
     * Registration order must follow NativeAdTemplate's ordinal order. A template whose ordinal is
     * past the end of the list uses the first layout.
     */
    val layouts: MutableList<NativeAdLayout> = mutableListOf()

    /** No ad or no layout hides the frame. */
    fun show(frame: FrameLayout, template: NativeAdTemplate, ad: NativeAd?) {
        val layout = layouts.getOrNull(template.ordinal) ?: layouts.firstOrNull()
        if (ad == null || layout == null) {
            frame.visibility = View.GONE
            return
        }
        // Inflated with the frame as parent only for layout params and not attached yet, so the
        // old content stays until the new view is filled in.
        val root = LayoutInflater.from(frame.context).inflate(layout.layoutRes, frame, false)
        val adView = root.findViewById<NativeAdView>(layout.nativeAdViewId)

        val headline = root.findViewById<TextView>(layout.headlineId)
        headline.text = ad.headline
        adView.setHeadlineView(headline)

        val body = root.findViewById<TextView>(layout.bodyId)
        body.text = ad.body
        // INVISIBLE keeps the view's space when the asset is missing, while the icon below
        // collapses with GONE.
        body.visibility = if (ad.body == null) View.INVISIBLE else View.VISIBLE
        adView.setBodyView(body)

        val callToAction = root.findViewById<TextView>(layout.callToActionId)
        callToAction.text = ad.callToAction
        callToAction.visibility = if (ad.callToAction == null) View.INVISIBLE else View.VISIBLE
        adView.setCallToActionView(callToAction)

        val icon = root.findViewById<ImageView>(layout.iconId)
        val drawable = ad.icon?.drawable
        icon.setImageDrawable(drawable)
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        adView.setIconView(icon)

        val media = root.findViewById<MediaView>(layout.mediaViewId)
        media.setMediaContent(ad.mediaContent)
        adView.setMediaView(media)

        // Called after every asset view has been set and before the view is added to the frame.
        adView.setNativeAd(ad)
        // Drops any earlier ad view, so the frame holds a single ad.
        frame.removeAllViews()
        frame.addView(root)
        frame.visibility = View.VISIBLE
    }
}
