/*
 * Turns the home search field's Enter key or IME done action into a click on the search button, so
 * keyboard submission takes the same path as tapping it.
 */
package app.compress.flow;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

public final class HomeEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentHome fragment;

    public HomeEditorActionListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // && binds tighter than ||, so DONE triggers even when keyEvent is null, and the key
        // event's action is never checked.
        FragmentHome fragment = this.fragment;
        // Enter key or IME "done" triggers the search button
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.getBinding().btnSearch.performClick();
        }
        // Returning false leaves the action unhandled, so the text view's default handling still
        // runs.
        return false;
    }
}
