/*
 * Cancels a running compression from the progress screen when the cancel button is clicked. It
 * clears both shared file selections, cancels the view model's coroutine job and the video
 * compressor, shows a toast, and returns to the home destination.
 */
package app.compress.flow;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressProcess;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class CompressCancelClickListener implements View.OnClickListener {
    /**
     * Screen whose view models, context and navigation controller the click acts on; set once at
     * construction.
     */
    public final FragmentCompressProcess fragment;
    public CompressCancelClickListener(FragmentCompressProcess fragmentCompressProcess) {
        this.fragment = fragmentCompressProcess;
    }
    @Override
    public final void onClick(View view) {
        FragmentCompressProcess fragmentCompressProcess = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentCompressProcess, "this$0");
        // Both the multi-file and single-file selections are cleared, so neither survives the
        // cancel.
        fragmentCompressProcess.getSharedViewModel().setSelectedFiles(null);
        fragmentCompressProcess.getSharedViewModel().setSelectedFile(null);
        Job compressJob = fragmentCompressProcess.getViewModel().compressJob;
        // The job is null when no compression coroutine was stored; the cancel call is then
        // skipped.
        if (compressJob != null) {
            compressJob.cancel(null);
        }
        // A video compression runs on the video compressor's own job, which this stops as well.
        VideoCompressor.cancel();
        Toast.makeText(fragmentCompressProcess.requireContext(), "Compress Canceled", Toast.LENGTH_LONG).show();
        NavController navRouter = NavHostFragment.findNavController(fragmentCompressProcess);
        // Pops back to home but keeps it.
        navRouter.popBackStack(R.id.fragmentHome, false);
    }
}
