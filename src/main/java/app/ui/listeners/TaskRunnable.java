/*
 * Runnable whose int kind picks the job and the expected class of payload. Kind 0 posts an
 * invalidate for a SmoothCheckBox, so it can be run from any thread. Any other kind passes every
 * element of a File array to FileUtils.deleteRecursively, and a null array does nothing. A payload
 * of the wrong class fails with ClassCastException.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import droidninja.filepicker.views.SmoothCheckBox;

import io.sentry.util.FileUtils;

import java.io.File;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        // Kind 0 redraws a check box; any other kind handles each file of an array.
        switch (kind) {
            case 0:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) payload;
                Intrinsics.checkNotNullParameter(smoothCheckBox, "this$0");
                // postInvalidate only asks for a redraw on the UI thread, so it does not draw
                // anything here.
                smoothCheckBox.postInvalidate();
                return;
            default:
                File[] files = (File[]) payload;
                if (files != null) {
                    for (File file : files) {
                        // Each element is handled in array order, and a failure on one element
                        // does not stop the loop from going on to the next.
                        FileUtils.deleteRecursively(file);
                    }
                    return;
                }
                return;
        }
    }
}
