package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxInvalidateRunnable implements Runnable {
    public final SmoothCheckBox checkBox;

    public CheckBoxInvalidateRunnable(SmoothCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        SmoothCheckBox smoothCheckBox = this.checkBox;
        Intrinsics.checkNotNullParameter(smoothCheckBox, "this$0");
        // mTickDrawing is set before postInvalidate so the redraw this requests sees the new value.
        smoothCheckBox.mTickDrawing = true;
        smoothCheckBox.postInvalidate();
    }
}
