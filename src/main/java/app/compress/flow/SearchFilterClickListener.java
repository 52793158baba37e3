package app.compress.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FilterPopupBinding;
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentSearch;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import app.files.model.SortOrder;

import pdf.compress.history.PopupItemClickListener;

/**
 * Opens the sort popup under the clicked view, marking the active sort order in white and the rest
 * in dark.
 */
public final class SearchFilterClickListener implements View.OnClickListener {
    public final FragmentSearch fragment;

    public SearchFilterClickListener(FragmentSearch fragmentSearch) {
        this.fragment = fragmentSearch;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final FragmentSearch fragmentSearch = this.fragment;
        final LayoutInflater onGetLayoutInflater = fragmentSearch.getLayoutInflater();
        final FilterPopupBinding binding = FilterPopupBinding.inflate(onGetLayoutInflater);
        final View rootView = binding.rootView;
        // Wrap-content in both dimensions and focusable, so a touch outside the popup closes it.
        final PopupWindow popupWindow = new PopupWindow(rootView, -2, -2, true);
        // A null current value matches no order, so every option is drawn dark.
        final SortOrder value = (SortOrder) fragmentSearch.getViewModel().sortOrder.getValue();
        // Highlight the currently selected sort order
        int n2;
        if (value == SortOrder.DATE) {
            n2 = fragmentSearch.requireContext().getColor(R.color.white);
        }
        else {
            n2 = fragmentSearch.requireContext().getColor(R.color.dark);
        }
        final TextView dateText = binding.dateText;
        dateText.setTextColor(n2);
        if (value == SortOrder.SIZE) {
            n2 = fragmentSearch.requireContext().getColor(R.color.white);
        }
        else {
            n2 = fragmentSearch.requireContext().getColor(R.color.dark);
        }
        final TextView sizeText = binding.sizeText;
        sizeText.setTextColor(n2);
        if (value == SortOrder.NAME) {
            n2 = fragmentSearch.requireContext().getColor(R.color.white);
        }
        else {
            n2 = fragmentSearch.requireContext().getColor(R.color.dark);
        }
        final TextView nameText = binding.nameText;
        nameText.setTextColor(n2);
        // Each option sets its sort order and closes this same popup instance.
        dateText.setOnClickListener(new PopupItemClickListener(fragmentSearch, 1, popupWindow));
        sizeText.setOnClickListener(new SearchSortSizeClickListener(fragmentSearch, popupWindow));
        nameText.setOnClickListener(new SearchSortNameClickListener(fragmentSearch, popupWindow));
        popupWindow.showAsDropDown(view);
        // Any touch inside the popup's root view also dismisses it, not only the option taps.
        rootView.setOnTouchListener(new PopupTouchDismissListener(popupWindow));
    }
}
