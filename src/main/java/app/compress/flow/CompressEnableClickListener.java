/*
 * Click handler that switches the compress option on: the fragment's selection flag becomes true
 * and its checked state is refreshed right after.
 */
package app.compress.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompress;

public final class CompressEnableClickListener implements View.OnClickListener {
    /**
     * Target fragment for the flag write and refresh; fixed at construction.
     */
    public final FragmentCompress fragment;
    public CompressEnableClickListener(FragmentCompress fragmentCompress) {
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
