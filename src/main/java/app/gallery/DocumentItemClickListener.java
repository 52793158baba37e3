/*
 * Click handler that captures adapter, document and holder at construction; each click passes the
 * document and holder to the adapter's onItemClicked, whichever view was clicked.
 */
package app.gallery;

import android.view.View;

import droidninja.filepicker.adapters.FileListAdapter;
import droidninja.filepicker.models.Document;

public final class DocumentItemClickListener implements View.OnClickListener {

    public final FileListAdapter outer;
    public final Document document;

    public final FileListAdapter.ViewHolder holder;

    /**
     * Argument order here is adapter, document, holder, matching the field order.
     */
    public DocumentItemClickListener(
            final FileListAdapter outer,
            final Document document,
            final FileListAdapter.ViewHolder holder
    ) {
        super();
        this.outer = outer;
        this.document = document;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final FileListAdapter outer = this.outer;
        final Document document = this.document;
        final FileListAdapter.ViewHolder holder = this.holder;
        // The adapter decides what a click does, so changes belong in onItemClicked.
        outer.onItemClicked(document, holder);
    }

}
