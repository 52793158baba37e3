/*
 * Pauses Glide image loading in a media list during fast scrolls and resumes it when scrolling
 * slows or stops.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import droidninja.filepicker.MediaDetailsActivity

class MediaScrollListener(val activity: MediaDetailsActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Resuming on idle covers the case where the last scroll step was fast.
            activity.resumeRequestsIfNotDestroyed()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A vertical step over 30 pixels pauses loading; for example, dy = -45 pauses and dy = 12
        // resumes.
        if (Math.abs(dy) > 30) {
            activity.mGlideRequestManager.pauseRequests()
        } else {
            activity.resumeRequestsIfNotDestroyed()
        }
    }
}
