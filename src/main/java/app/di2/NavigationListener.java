package app.di2;

import android.view.View;

import app.util.types.Holder;

import navigation.Destination;
import navigation.NavigationController;

import nullcheck.NullChecks;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class NavigationListener implements NavigationController.DestinationListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, Destination destination) {
        Holder<Object>[] delegatedProperties = MainActivity.delegatedProperties;
        MainActivity activity = this.activity;
        NullChecks.checkParameter("this$0", activity);
        NullChecks.checkParameter("controller", controller);
        NullChecks.checkParameter("destination", destination);
        View btnPrem = activity.getBinding2().btnPrem;
        NullChecks.checkExpression("binding.btnPrem", btnPrem);
        // Changing these rules needs the destination ids from R.
        int destinationId = destination.id;
        // The premium button hides on both onboarding screens and for premium users. 0 is VISIBLE
        // and 8 is GONE.
        boolean isVisible = destinationId != R.id.fragmentOnboard && destinationId != R.id.fragmentOnBoarding && !activity.getSharedPreferences("PREFS", 0).getBoolean("PREM", false);
        btnPrem.setVisibility(isVisible ? 0 : 8);
        View banner = activity.getBinding2().banner;
        NullChecks.checkExpression("binding.banner", banner);
        // The banner shows only on the compress process and result screens, and never for premium
        // users.
        boolean isBannerVisible = (destinationId == R.id.fragmentCompressProcess || destinationId == R.id.fragmentCompressResult) && !activity.getSharedPreferences("PREFS", 0).getBoolean("PREM", false);
        banner.setVisibility(isBannerVisible ? 0 : 8);
    }
}
