/*
 * Click handler that switches the compress option on: it sets the fragment's selection flag to
 * true, then asks the fragment to update its checked state.
 */
package app.compress.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

public final class CompressEnableAltClickListener implements View.OnClickListener {
    /**
     * Fragment whose selection flag this listener writes; fixed at construction.
     */
    public final FragmentCompress fragment;
    public CompressEnableAltClickListener(FragmentCompress fragmentCompress) {
        this.fragment = fragmentCompress;
    }
    @Override
    public final void onClick(View view) {
        FragmentCompress fragmentCompress = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentCompress, "this$0");
        fragmentCompress.isCompressSelected = true;
        fragmentCompress.updateCheckedState();
    }
}
