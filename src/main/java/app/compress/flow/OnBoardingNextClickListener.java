/*
 * Advances the onboarding pager one page per click; once page 2 is showing, the click navigates to
 * the onboarding paywall instead.
 */
package app.compress.flow;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoarding;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class OnBoardingNextClickListener implements View.OnClickListener {
    /**
     * Fragment whose pager binding and navigation controller the click uses; fixed at
     * construction.
     */
    public final FragmentOnBoarding fragment;
    public OnBoardingNextClickListener(FragmentOnBoarding fragmentOnBoarding) {
        this.fragment = fragmentOnBoarding;
    }
    @Override
    public final void onClick(View view) {
        FragmentOnBoarding fragmentOnBoarding = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentOnBoarding, "this$0");
        // Pages 0 and 1 step forward and return early; from page 2 on, the click leaves the pager.
        // Example: on page 1 a click shows page 2, and the next click navigates.
        if (fragmentOnBoarding.getBinding().viewPager.getCurrentItem() < 2) {
            ViewPager2 viewPager2 = fragmentOnBoarding.getBinding().viewPager;
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            return;
        }
        NavController navRouter = NavHostFragment.findNavController(fragmentOnBoarding);
        // An action-only direction carries no arguments to the paywall.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_fragmentOnBoarding_to_fragmentOnBoardingPaywall);
        navRouter.navigate(directions);
    }
}
