package app.compress.flow;

import android.view.View;

import com.google.android.gms.internal.ads.kk0;
import com.google.android.gms.internal.ads.xo;

import app.util.types.Holder;

import checks.NullChecks;

import concurrency.AppDispatchers;

import extensions.AppExtensions;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall;

/**
 * Logs the restore click and restores purchases on the IO dispatcher.
 */
public final class PaywallRestoreClickListener implements View.OnClickListener {
    public final FragmentOnBoardingPaywall fragment;
    public PaywallRestoreClickListener(FragmentOnBoardingPaywall fragmentOnBoardingPaywall) {
        this.fragment = fragmentOnBoardingPaywall;
    }
    @Override
    public final void onClick(View view) {
        Holder<Object>[] holderArr = FragmentOnBoardingPaywall.propertyDelegates;
        FragmentOnBoardingPaywall fragmentOnBoardingPaywall = this.fragment;
        NullChecks.checkParameterIsNotNull("this$0", fragmentOnBoardingPaywall);
        AppExtensions.logEvent(fragmentOnBoardingPaywall, "prem_restore_click");
        // Runs off the main thread so billing queries do not block the UI.
        xo.g(kk0.t(fragmentOnBoardingPaywall), AppDispatchers.io, new RestorePurchasesJob(fragmentOnBoardingPaywall, null), 2);
    }
}
