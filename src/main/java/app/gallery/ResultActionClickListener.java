/*
 * Click handler serving two targets picked by kind: kind 0 treats target as a folder grid adapter
 * and reports a camera click to its listener, any other kind treats it as the compress result
 * fragment and opens its result file. The target's runtime type must match kind, or the cast
 * throws ClassCastException.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;

import java.util.Objects;

import app.compress.flow.FragmentCompressResultArgs;
import app.core.FileActions;
import droidninja.filepicker.adapters.FolderGridAdapter;
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressResult;

public final class ResultActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ResultActionClickListener(
            final int kind,
            final Object target
    ) {
        super();
        this.kind = kind;
        this.target = target;
    }

    // kind 0 targets the photo directory adapter, any other kind the compress result screen
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                final FolderGridAdapter outer0 = (FolderGridAdapter) target;
                final FolderGridAdapter.FolderGridAdapterListener listener = outer0.listener;
                if (listener != null) {
                    listener.onCameraClicked();
                }
                // Returning here keeps kind 0 from falling through to the fragment cast below.
                return;
            default:
        }

        final FragmentCompressResult fr = (FragmentCompressResult) target;

        final FragmentCompressResultArgs args = fr.getArgs();
        final String uriString =
                args.getResultUri();
        // A missing result URI throws NullPointerException here rather than reaching Uri.parse.
        Objects.requireNonNull(uriString);
        final Uri parse = Uri.parse(uriString);
        // The file opens with the fragment's context, which is read at click time.
        FileActions.open(fr.requireContext(), parse);
    }

}
