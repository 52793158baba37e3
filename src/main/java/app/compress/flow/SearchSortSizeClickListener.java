/*
 * Handles the sort popup's size row: it sets the search view model's sortOrder to SIZE and closes
 * the popup it was built with.
 */
package app.compress.flow;

import android.view.View;
import android.widget.PopupWindow;

import app.files.model.SortOrder;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch;

public final class SearchSortSizeClickListener implements View.OnClickListener {
    public final FragmentSearch fragment;
    public final PopupWindow popupWindow;

    public SearchSortSizeClickListener(FragmentSearch fragmentSearch, PopupWindow popupWindow) {
        this.fragment = fragmentSearch;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentSearch fragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        // The filter popup reads this value again the next time it opens, so the size row is then
        // shown white.
        fragment.getViewModel().sortOrder.setValue(SortOrder.SIZE);
        popupWindow.dismiss();
    }
}
