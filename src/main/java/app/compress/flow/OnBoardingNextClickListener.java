package app.compress.flow;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.util.types.Holder;

import checks.NullChecks;

import nav.ActionDirections;
import nav.NavRouter;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoarding;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

/**
 * Steps through the onboarding pages, then opens the paywall after the last one.
 */
public final class OnBoardingNextClickListener implements View.OnClickListener {
    public final FragmentOnBoarding fragment;
    public OnBoardingNextClickListener(FragmentOnBoarding fragmentOnBoarding) {
        this.fragment = fragmentOnBoarding;
    }
    @Override
    public final void onClick(View view) {
        Holder<Object>[] holderArr = FragmentOnBoarding.propertyDelegates;
        FragmentOnBoarding fragmentOnBoarding = this.fragment;
        NullChecks.checkParameterIsNotNull("this$0", fragmentOnBoarding);
        // Pages 0 and 1 advance by one; from page 2 onward the click navigates instead, so the
        // pager is treated as three pages.
        if (fragmentOnBoarding.getBinding().viewPager.getCurrentItem() < 2) {
            ViewPager2 viewPager2 = fragmentOnBoarding.getBinding().viewPager;
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            return;
        }
        // Reached only on the last page; the router is taken from the fragment.
        NavRouter navRouter = androidx.appcompat.widget.p.e(fragmentOnBoarding);
        ActionDirections directions = new ActionDirections(R.id.action_fragmentOnBoarding_to_fragmentOnBoardingPaywall);
        navRouter.navigate(directions);
    }
}
