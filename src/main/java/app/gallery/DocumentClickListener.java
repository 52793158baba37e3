/*
 * Click handler that holds an adapter, a document and a view holder fixed at construction and
 * hands document and holder to the adapter's onItemClicked on each click.
 */
package app.gallery;

import android.view.View;

import droidninja.filepicker.adapters.FileListAdapter;
import droidninja.filepicker.models.Document;

public final class DocumentClickListener implements View.OnClickListener {

    public final FileListAdapter outer;

    public final Document document;

    public final FileListAdapter.ViewHolder holder;

    public DocumentClickListener(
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

        // The clicked view is not used; the document and holder are the ones captured when this
        // listener was built.
        outer.onItemClicked(document, holder);
    }

}
