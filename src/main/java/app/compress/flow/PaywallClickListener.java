/*
 * Opens the onboarding paywall destination when the view is clicked, passing a Bundle built from
 * one Pair, so the paywall reads true under the key "main".
 */
package app.compress.flow;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class PaywallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PaywallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavController navController = activity.getNavController();
        // When the activity has no controller yet, the click does nothing instead of throwing.
        if (navController != null) {
            navController.navigate(R.id.fragmentOnBoardingPaywall, BundleKt.bundleOf(new Pair<>("main", Boolean.TRUE)));
        }
    }
}
