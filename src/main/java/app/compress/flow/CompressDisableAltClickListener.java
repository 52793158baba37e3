/*
 * Click handler that switches the compress option off on its fragment: it clears the selection
 * flag, then asks the fragment to update its checked state.
 */
package app.compress.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

public final class CompressDisableAltClickListener implements View.OnClickListener {
    /**
     * Fragment whose selection flag this listener writes; fixed at construction.
     */
    public final FragmentCompress fragment;
    public CompressDisableAltClickListener(FragmentCompress fragmentCompress) {
        this.fragment = fragmentCompress;
    }
    @Override
    public final void onClick(View view) {
        FragmentCompress fragmentCompress = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentCompress, "this$0");
        fragmentCompress.isCompressSelected = false;
        fragmentCompress.updateCheckedState();
    }
}
