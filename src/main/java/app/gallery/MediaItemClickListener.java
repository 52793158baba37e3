package app.gallery;

import android.view.View;

import droidninja.filepicker.adapters.PhotoGridAdapter;
import droidninja.filepicker.models.Media;

/**
 * Click handler that keeps a photo grid adapter, a view holder and a media item from construction
 * and, on each click, passes holder then media to the adapter's onItemClicked.
 */
public final class MediaItemClickListener implements View.OnClickListener {

    public final PhotoGridAdapter outer;

    public final PhotoGridAdapter.ViewHolder holder;

    public final Media media;

    public MediaItemClickListener(
            final PhotoGridAdapter.ViewHolder holder,
            final PhotoGridAdapter outer,
            final Media media
    ) {
        super();
        this.outer = outer;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(final View view) {
        final PhotoGridAdapter outer = this.outer;
        final PhotoGridAdapter.ViewHolder holder = this.holder;
        // The clicked view is ignored; the media and holder are those captured at construction.
        final Media media = this.media;

        // The adapter decides what a click does, so changes belong in onItemClicked.
        outer.onItemClicked(
                holder,
                media
        );
    }

}
