package app.gallery2;

import android.view.View;

import app.model.Document;

/**
 * This listener forwards the same document and holder as DocumentClickListener, so both registered
 * views lead to one handler.
 */
public final class DocumentItemClickListener implements View.OnClickListener {

    public final DocumentAdapter outer;
    public final Document document;

    public final DocumentAdapter.ViewHolder holder;

    public DocumentItemClickListener(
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
        // The adapter decides what a click does, so changes belong in onDocumentClicked.
        outer.onDocumentClicked(document, holder);
    }

}
