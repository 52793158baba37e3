package app.compress.flow;

import android.view.KeyEvent;
import android.widget.TextView;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

/**
 * Lets the keyboard submit the home search field through the same search button.
 */
public final class HomeEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentHome fragment;

    public HomeEditorActionListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FragmentHome fragment = this.fragment;
        // Enter key or IME "done" triggers the search button
        if (keyEvent != null && keyEvent.getKeyCode() == 66 || i == 6) {
            fragment.getBinding().btnSearch.performClick();
        }
        // Returning false keeps default handling, so the keyboard may still close.
        return false;
    }
}
