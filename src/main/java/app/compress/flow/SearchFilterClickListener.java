/*
 * Shows a sort menu as a popup below the clicked view. The date, size and name rows are coloured
 * from the view model's current sortOrder. Each row then gets a listener that records its choice
 * and closes the popup, and a touch on the popup's root also dismisses it.
 */
package app.compress.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FilterPopupBinding;
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import app.files.model.SortOrder;

import pdf.compress.history.PopupItemClickListener;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final FragmentSearch fragment;

    public SearchFilterClickListener(FragmentSearch fragmentSearch) {
        this.fragment = fragmentSearch;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final FragmentSearch fragmentSearch = this.fragment;
        final LayoutInflater inflater = fragmentSearch.getLayoutInflater();
        final FilterPopupBinding binding = FilterPopupBinding.inflate(inflater);
        final View rootView = binding.rootView;
        // Sized to its content, and the last argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The value may be null, in which case no row matches and all three stay dark.
        final SortOrder value = (SortOrder) fragmentSearch.getViewModel().sortOrder.getValue();
        // Highlight the currently selected sort order
        int textColor;
        // Each row turns white only when it matches. With SIZE selected, for example, date and
        // name are dark and size is white.
        if (value == SortOrder.DATE) {
            textColor = fragmentSearch.requireContext().getColor(R.color.white);
        }
        else {
            textColor = fragmentSearch.requireContext().getColor(R.color.dark);
        }
        final TextView dateText = binding.dateText;
        dateText.setTextColor(textColor);
        if (value == SortOrder.SIZE) {
            textColor = fragmentSearch.requireContext().getColor(R.color.white);
        }
        else {
            textColor = fragmentSearch.requireContext().getColor(R.color.dark);
        }
        final TextView sizeText = binding.sizeText;
        sizeText.setTextColor(textColor);
        if (value == SortOrder.NAME) {
            textColor = fragmentSearch.requireContext().getColor(R.color.white);
        }
        else {
            textColor = fragmentSearch.requireContext().getColor(R.color.dark);
        }
        final TextView nameText = binding.nameText;
        nameText.setTextColor(textColor);
        // The date row uses PopupItemClickListener with 1, while size and name use their own
        // listeners.
        dateText.setOnClickListener(new PopupItemClickListener(fragmentSearch, 1, popupWindow));
        sizeText.setOnClickListener(new SearchSortSizeClickListener(fragmentSearch, popupWindow));
        nameText.setOnClickListener(new SearchSortNameClickListener(fragmentSearch, popupWindow));
        // Anchors the popup to the clicked view so it opens beneath it.
        popupWindow.showAsDropDown(view);
        // Touches that no row consumes reach this root listener and close the popup.
        rootView.setOnTouchListener(new PopupTouchDismissListener(popupWindow));
    }
}
