package app.compress.flow;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.kk0;

import app.util.types.Holder;

import checks.NullChecks;

import concurrency.CancellableJob;

import nav.NavRouter;

import work.CompressWork;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressProcess;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

/**
 * Cancels the running compression, clears the pending data and returns to home.
 */
public final class CompressCancelClickListener implements View.OnClickListener {
    public final FragmentCompressProcess fragment;
    public CompressCancelClickListener(FragmentCompressProcess fragmentCompressProcess) {
        this.fragment = fragmentCompressProcess;
    }
    @Override
    public final void onClick(View view) {
        Holder<Object>[] holderArr = FragmentCompressProcess.delegates;
        FragmentCompressProcess fragmentCompressProcess = this.fragment;
        NullChecks.checkParameterIsNotNull("this$0", fragmentCompressProcess);
        // Both pending fields are cleared so a finished result is not shown after the cancel.
        fragmentCompressProcess.getSharedViewModel().pendingResult = null;
        fragmentCompressProcess.getSharedViewModel().pendingInput = null;
        CancellableJob compressJob = fragmentCompressProcess.getViewModel().compressJob;
        if (compressJob != null) {
            compressJob.cancel(null);
        }
        CancellableJob currentJob = CompressWork.currentJob;
        // The global job is cancelled only while the kk0.C flag is set, and the flag is then reset
        // so it is not cancelled twice.
        if (currentJob != null && kk0.C) {
            currentJob.cancel(null);
            kk0.C = false;
        }
        // The third argument, 1, is Toast.LENGTH_LONG.
        Toast.makeText(fragmentCompressProcess.X(), "Compress Canceled", 1).show();
        NavRouter navRouter = androidx.appcompat.widget.p.e(fragmentCompressProcess);
        // Pops back to home but keeps it; listeners are notified only when the pop worked.
        if (navRouter.popBackStackTo(R.id.fragmentHome, false, false)) {
            navRouter.dispatchDestinationChanged();
        }
    }
}
