/*
 * Handles the delete item of a history entry's popup. It passes the entry's file path, parsed as a
 * Uri, and its id to the delete action, then closes the popup.
 */
package pdf.compress.history;

import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import adapters.HistoryAdapter;
import app.history.HistoryEntity;

import java.util.Objects;

public final class HistoryDeleteListener implements View.OnClickListener {
  public final HistoryEntity history;
  public final PopupWindow popupWindow;
  public final HistoryAdapter.Listener actions;

  public HistoryDeleteListener(
      HistoryAdapter.Listener actions, HistoryEntity history, PopupWindow popupWindow) {
    this.actions = actions;
    this.history = history;
    this.popupWindow = popupWindow;
  }

  @Override
  public void onClick(View v) {
    // requireNonNull throws a NullPointerException when the entry has no id, so neither onDelete
    // nor the dismiss runs.
    actions.onDelete(Uri.parse(history.getFilePath()), Objects.requireNonNull(history.getId()));
    popupWindow.dismiss();
  }
}
