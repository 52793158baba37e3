/*
 * Applies the search field's text as a filter on the fragment's result adapter and rewrites the
 * results caption to show that text.
 */
package app.compress.flow;

import android.view.View;
import android.widget.TextView;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import app.adapters.SearchResultAdapter;

public final class SearchQueryClickListener implements View.OnClickListener {
    public final FragmentSearch fragment;

    public SearchQueryClickListener(FragmentSearch fragmentSearch) {
        this.fragment = fragmentSearch;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentSearch fragment = this.fragment;
        SearchResultAdapter searchAdapter = fragment.adapter;
        // With no adapter yet, filtering is skipped but the caption is still updated.
        if (searchAdapter != null) {
            searchAdapter.filter(fragment.getBinding().searchInput.getText().toString());
        }
        TextView textView = fragment.getBinding().results;
        String template = fragment.getString(R.string.showing_by);
        // The showing_by template gets the raw input as its first format argument, and
        // String.format uses the default locale.
        String label = String.format(template, fragment.getBinding().searchInput.getText().toString());
        textView.setText(label);
    }
}
