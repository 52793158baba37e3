package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The forwarded listener is read on every change, so replacing it takes effect without
 * re-registering this object. The chip keeps its own listener private, so it is held here.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public CompoundButton.OnCheckedChangeListener listener;

    public ChipCheckedListener(final Chip chip) {
        super();
        this.chip = chip;
    }

    // forwards to the listener held at the time of the change
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.listener;
        // A chip without a listener simply ignores the change.
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
