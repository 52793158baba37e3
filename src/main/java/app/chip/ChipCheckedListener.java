package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The chip's listener is read on every change, so replacing it on the chip takes effect without
 * re-registering this object.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedListener(final Chip chip) {
        super();
        this.chip = chip;
    }

    // forwards to the listener the chip holds at the time of the change
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.chip.D;
        // A chip without a listener simply ignores the change.
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
