/*
 * Shows or hides two views of the main activity each time the navigation controller reaches a new
 * destination: the premium button and the ad banner. Both checks read the "PREM" flag from the
 * "PREFS" preferences on every call, so a premium state saved there takes effect at the next
 * navigation without registering the listener again.
 */
package app.compress.flow;

import android.view.View;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        View btnPrem = activity.getBinding().btnPrem;
        Intrinsics.checkNotNullExpressionValue(btnPrem, "binding.btnPrem");
        int destinationId = destination.getId();
        // The premium button hides on both onboarding screens and for premium users.
        boolean isVisible = destinationId != R.id.fragmentOnboard && destinationId != R.id.fragmentOnBoarding && !activity.getSharedPreferences("PREFS", 0).getBoolean("PREM", false);
        btnPrem.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        View banner = activity.getBinding().banner;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.banner");
        // The banner shows only on the compress process and compress result screens, and not for
        // premium users; every other destination, the onboarding screens included, sets it to GONE
        // so it takes no layout space.
        boolean isBannerVisible = (destinationId == R.id.fragmentCompressProcess || destinationId == R.id.fragmentCompressResult) && !activity.getSharedPreferences("PREFS", 0).getBoolean("PREM", false);
        banner.setVisibility(isBannerVisible ? View.VISIBLE : View.GONE);
    }
}
