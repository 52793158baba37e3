/*
 * Closes a popup window on any touch that reaches the view it is attached to.
 */
package app.compress.flow;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchDismissListener implements View.OnTouchListener {
    public final PopupWindow popupWindow;

    public PopupTouchDismissListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PopupWindow popupWindow = this.popupWindow;
        popupWindow.dismiss();
        // Returning true consumes the touch, so the view's own touch handling never sees it.
        return true;
    }
}
