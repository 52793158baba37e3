/*
 * Closes the given popup on any touch and returns true, so the event counts as consumed.
 */
package pdf.compress.history;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
  public final PopupWindow popupWindow;

  public PopupDismissTouchListener(PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    popupWindow.dismiss();
    return true;
  }
}
