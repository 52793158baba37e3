package app.gallery2;

import android.view.View;

import app.model.Media;

/**
 * This listener forwards the same holder and media as MediaClickListener, so both registered views
 * lead to one adapter handler.
 */
public final class MediaItemClickListener implements View.OnClickListener {

    public final MediaAdapter outer;

    public final MediaAdapter.ViewHolder holder;

    public final Media media;

    public MediaItemClickListener(
            final MediaAdapter.ViewHolder holder,
            final MediaAdapter outer,
            final Media media
    ) {
        super();
        this.outer = outer;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(final View view) {
        final MediaAdapter outer = this.outer;
        final MediaAdapter.ViewHolder holder = this.holder;
        final Media media = this.media;

        // The adapter decides what a click does, so changes belong in onMediaClicked.
        outer.onMediaClicked(
                holder,
                media
        );
    }

}
