package app.gallery2;

import android.view.View;

import app.model.Document;

/**
 * The document and holder are captured when the listener is built, so a recycled holder still
 * reports the document it was bound with.
 */
public final class DocumentClickListener implements View.OnClickListener {

    public final DocumentAdapter outer;

    public final Document document;

    public final DocumentAdapter.ViewHolder holder;

    public DocumentClickListener(
            final DocumentAdapter outer,
            final Document document,
            final DocumentAdapter.ViewHolder holder
    ) {
        super();
        this.outer = outer;
        this.document = document;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final DocumentAdapter outer = this.outer;
        final Document document = this.document;
        final DocumentAdapter.ViewHolder holder = this.holder;

        // All handling lives in the adapter, so this listener keeps no state of its own.
        outer.onDocumentClicked(document, holder);
    }

}
