package app.gallery;

import android.view.View;

import droidninja.filepicker.adapters.PhotoGridAdapter;
import droidninja.filepicker.models.Media;

/**
 * Click handler that keeps a photo grid adapter, a view holder and a media item from construction
 * and passes holder then media to the adapter's onItemClicked on each click.
 */
public final class MediaClickListener implements View.OnClickListener {

    public final PhotoGridAdapter outer;

    public final PhotoGridAdapter.ViewHolder holder;
    public final Media media;

    /**
     * The constructor takes the holder before the adapter, unlike the field order; their distinct
     * types keep a swapped call from compiling.
     */
    public MediaClickListener(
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
        final Media media = this.media;
        outer.onItemClicked(holder, media);
    }

}
