package app.compress.flow;

import android.view.View;

import com.google.android.gms.internal.ads.kk0;
import com.google.android.gms.internal.ads.xo;

import app.util.types.Holder;

import checks.NullChecks;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

/**
 * Starts compression by launching CompressModeCoroutine in a scope taken from the fragment.
 */
public final class CompressStartClickListener implements View.OnClickListener {
    public final FragmentCompress fragment;
    public CompressStartClickListener(FragmentCompress fragmentCompress) {
        this.fragment = fragmentCompress;
    }
    @Override
    public final void onClick(View view) {
        Holder<Object>[] holderArr = FragmentCompress.delegates;
        FragmentCompress fragmentCompress = this.fragment;
        NullChecks.checkParameterIsNotNull("this$0", fragmentCompress);
        // The coroutine is launched and this handler returns at once; no work runs on the click
        // thread here.
        xo.g(kk0.t(fragmentCompress), null, new CompressModeCoroutine(fragmentCompress, null), 3);
    }
}
