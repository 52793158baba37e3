package app.compress.flow;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

/**
 * Starts compression from the compress screen by launching a CompressModeCoroutine in the
 * fragment's lifecycle scope.
 */
public final class CompressStartClickListener implements View.OnClickListener {
    /**
     * Fragment whose lifecycle scope runs the coroutine; fixed at construction.
     */
    public final FragmentCompress fragment;
    public CompressStartClickListener(FragmentCompress fragmentCompress) {
        this.fragment = fragmentCompress;
    }
    @Override
    public final void onClick(View view) {
        FragmentCompress fragmentCompress = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentCompress, "this$0");
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed;
        // the default start schedules it right away, and each click launches another one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentCompress), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CompressModeCoroutine(fragmentCompress));
    }
}
