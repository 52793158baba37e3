/*
 * Restores earlier purchases from the onboarding paywall: it logs the click and runs a
 * RestorePurchasesJob on the IO dispatcher inside the fragment's lifecycle scope.
 */
package app.compress.flow;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.EventLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoardingPaywall;

public final class PaywallRestoreClickListener implements View.OnClickListener {
    /**
     * Paywall fragment used for logging, the lifecycle scope and the restore job; fixed at
     * construction.
     */
    public final FragmentOnBoardingPaywall fragment;
    public PaywallRestoreClickListener(FragmentOnBoardingPaywall fragmentOnBoardingPaywall) {
        this.fragment = fragmentOnBoardingPaywall;
    }
    @Override
    public final void onClick(View view) {
        FragmentOnBoardingPaywall fragmentOnBoardingPaywall = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentOnBoardingPaywall, "this$0");
        EventLogger.log(fragmentOnBoardingPaywall, "prem_restore_click");
        // The IO dispatcher keeps the restore off the main thread; the lifecycle scope cancels it
        // if the fragment is destroyed first, and each click builds a separate job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentOnBoardingPaywall), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new RestorePurchasesJob(fragmentOnBoardingPaywall).invokeSuspend(continuation));
    }
}
