package app.compress.flow;

import android.view.KeyEvent;
import android.widget.TextView;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentSearch fragment;

    public SearchEditorActionListener(FragmentSearch fragmentSearch) {
        this.fragment = fragmentSearch;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FragmentSearch fragment = this.fragment;
        // Enter key or IME "done" triggers the search button
        if (keyEvent != null && keyEvent.getKeyCode() == 66 || i == 6) {
            fragment.getBinding().btnSearch.performClick();
        }
        // Returning false lets the default editor action handling run as well.
        return false;
    }
}
