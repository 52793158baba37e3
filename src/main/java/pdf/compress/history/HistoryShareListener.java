/*
 * Handles the share item of a history entry's popup by passing the entry's file path, parsed as a
 * Uri, to the adapter's share action.
 */
package pdf.compress.history;

import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import adapters.HistoryAdapter;
import app.history.HistoryEntity;

public final class HistoryShareListener implements View.OnClickListener {
  public final HistoryEntity history;
  public final PopupWindow popupWindow;
  public final HistoryAdapter.Listener actions;

  public HistoryShareListener(
      HistoryAdapter.Listener actions, HistoryEntity history, PopupWindow popupWindow) {
    this.actions = actions;
    this.history = history;
    this.popupWindow = popupWindow;
  }

  @Override
  public void onClick(View v) {
    // Closes the popup once the share action has been called.
    actions.share(Uri.parse(history.getFilePath()));
    popupWindow.dismiss();
  }
}
