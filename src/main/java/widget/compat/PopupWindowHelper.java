/*
 * Static pass-throughs to PopupWindow's overlap-anchor and window-layout-type accessors, each
 * forwarding straight to the given popup.
 */
package widget.compat;

import android.widget.PopupWindow;

public final class PopupWindowHelper {

    /**
     * With overlap set, the popup is shown over its anchor view instead of below it.
     */
    public static void setOverlapAnchor(final PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static boolean getOverlapAnchor(final PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static void setWindowLayoutType(final PopupWindow popupWindow, final int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }

    public static int getWindowLayoutType(final PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }
}
