package app.ui.listeners;

import checks.Checks;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxInvalidateRunnable implements Runnable {
    public final SmoothCheckBox checkBox;

    public CheckBoxInvalidateRunnable(SmoothCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        SmoothCheckBox smoothCheckBox = this.checkBox;
        Checks.checkParameter("this$0", smoothCheckBox);
        // mTickDrawing is set before postInvalidate so the redraw this requests sees the new value.
        smoothCheckBox.mTickDrawing = true;
        smoothCheckBox.postInvalidate();
    }
}
