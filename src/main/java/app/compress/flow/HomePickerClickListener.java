/*
 * Handles the home screen's picker button by checking a stored boolean. When it is set,
 * FilePickerActivity is started for a result with a picker-type extra. Otherwise navigation goes
 * to the paywall destination.
 */
package app.compress.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import droidninja.filepicker.FilePickerActivity;

import kotlin.Pair;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class HomePickerClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomePickerClickListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads key PREM from the PREFS preferences in mode 0 (private), where a missing key
        // counts as false.
        FragmentHome fragment = this.fragment;
        // Premium users open the file picker, others are sent to the paywall
        if (fragment.requireContext().getSharedPreferences("PREFS", 0).getBoolean("PREM", false)) {
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_PICKER_TYPE", 17);
            Context context = fragment.getContext();
            // If the fragment has no context at this point, the click does nothing.
            if (context != null) {
                Intent intent = new Intent(fragment.requireActivity(), FilePickerActivity.class);
                intent.putExtras(bundle);
                // The result returns to this fragment's onActivityResult under request code 232.
                fragment.startActivityForResult(intent, 232);
                return;
            }
            return;
        }
        // The bundle hands main=true to the paywall destination.
        NavHostFragment.findNavController(fragment).navigate(R.id.fragmentOnBoardingPaywall, BundleKt.bundleOf(new Pair<>("main", Boolean.TRUE)));
    }
}
