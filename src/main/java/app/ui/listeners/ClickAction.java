/*
 * Click listener whose int type picks the action and the expected class of target. Type 0 toggles
 * a SmoothCheckBox and starts its checked or unchecked animation. Any other type handles the close
 * button of FragmentOnBoardingPaywall: it navigates up when the arguments flag "main" is true.
 * Otherwise, if the current destination is the paywall, it logs a close event and moves to the
 * onboarding screen. A target that does not match the type fails with ClassCastException.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.core.EventLogger;

import droidninja.filepicker.views.SmoothCheckBox;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Type 0 toggles a check box; any other type closes the onboarding paywall.
        switch (type) {
            case 0:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) target;
                Intrinsics.checkNotNullParameter(smoothCheckBox, "this$0");
                smoothCheckBox.toggle();
                // Resetting the tick state and drawn distance makes the animation start from the
                // beginning rather than from a partly drawn tick.
                smoothCheckBox.mTickDrawing = false;
                smoothCheckBox.mDrewDistance = 0.0f;
                // The checked state is read only after toggle() and both resets have run.
                if (smoothCheckBox.isChecked()) {
                    smoothCheckBox.startCheckedAnimation();
                    return;
                } else {
                    smoothCheckBox.startUnCheckedAnimation();
                    return;
                }
            default:
                FragmentOnBoardingPaywall fragment = (FragmentOnBoardingPaywall) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = fragment.getArguments();
                boolean matches = false;
                // Bundle.getBoolean gives false when "main" is absent, so missing or null
                // arguments fall through to the destination check.
                if (bundle != null && bundle.getBoolean("main")) {
                    matches = true;
                }
                if (matches) {
                    // Opened with "main" set, the paywall simply goes back and logs nothing.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Guards against navigating from a screen that is no longer the paywall, for
                // example on a repeated click after navigating away.
                if (destination != null && destination.getId() == R.id.fragmentOnBoardingPaywall) {
                    matches = true;
                }
                if (matches) {
                    EventLogger.log(fragment, "onboarding_paywall_btn_close");
                    // The action id is defined from the paywall, so it is only valid when the
                    // paywall is the current destination, which the check above ensures.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_fragmentOnBoardingPaywall_to_fragmentOnboard, new Bundle());
                    return;
                }
                // Neither condition held, so the click does nothing.
                return;
        }
    }
}
