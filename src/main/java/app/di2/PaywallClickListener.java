package app.di2;

import android.view.View;

import app.core.KeyValuePair;

import app.util.types.Holder;

import bundles.Bundles;

import navigation.NavigationController;

import nullcheck.NullChecks;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class PaywallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PaywallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Holder<Object>[] delegatedProperties = MainActivity.delegatedProperties;
        MainActivity activity = this.activity;
        NullChecks.checkParameter("this$0", activity);
        NavigationController navController = activity.navController;
        // A null nav controller makes the click do nothing, which guards the time before
        // navigation is set up.
        if (navController != null) {
            // The argument main=true tells the paywall it was opened from the main screen.
            navController.navigate(R.id.fragmentOnBoardingPaywall, Bundles.bundleOf(new KeyValuePair<>("main", Boolean.TRUE)));
        }
    }
}
