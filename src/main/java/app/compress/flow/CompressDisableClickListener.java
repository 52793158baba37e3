/*
 * Click handler that switches the compress option off: it sets the fragment's selection flag to
 * false and then refreshes the fragment's checked state.
 */
package app.compress.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

public final class CompressDisableClickListener implements View.OnClickListener {
    /**
     * Target fragment for the flag write and refresh; fixed at construction.
     */
    public final FragmentCompress fragment;
    public CompressDisableClickListener(FragmentCompress fragmentCompress) {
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
