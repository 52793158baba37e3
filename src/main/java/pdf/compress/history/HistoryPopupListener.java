/*
 * Shows a popup menu for one history entry when its anchor view is clicked. Each click inflates a
 * new popup layout and shows it below the clicked view. Its delete, share and open items are wired
 * to listeners that share the same PopupWindow and entry, so whichever item runs can close the
 * popup.
 */
package pdf.compress.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import adapters.HistoryAdapter;
import app.history.HistoryEntity;

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ControlPopupBinding;

public final class HistoryPopupListener implements View.OnClickListener {
  public final HistoryEntity history;
  public final HistoryAdapter.Listener actions;
  public final HistoryAdapter owner;

  public HistoryPopupListener(
      HistoryAdapter owner, HistoryEntity history, HistoryAdapter.Listener actions) {
    this.owner = owner;
    this.history = history;
    this.actions = actions;
  }

  @Override
  public void onClick(View viewA) {
    var view = viewA;
    View rootView;
    var binding = ControlPopupBinding.inflate(LayoutInflater.from(view.getContext()));
    rootView = binding.getRoot();
    final PopupWindow popupWindow =
        new PopupWindow(rootView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    binding.deleteText.setOnClickListener(new HistoryDeleteListener(actions, history, popupWindow));
    binding.shareText.setOnClickListener(new HistoryShareListener(actions, history, popupWindow));
    binding.openText.setOnClickListener(new HistoryOpenListener(actions, history, popupWindow));
    popupWindow.showAsDropDown(view);
    // A touch on the popup's root view itself closes the popup.
    rootView.setOnTouchListener(new PopupDismissTouchListener(popupWindow));
  }
}
