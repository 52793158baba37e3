package app.gallery2;

import android.net.Uri;
import android.view.View;

import java.util.Objects;

import app.compress.flow.FragmentCompressResultArgs;
import app.core.FileActions;
import app.util.types.Holder;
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
        // The target is cast according to kind, so a kind that does not match the target type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                final PhotoDirectoryAdapter outer0 = (PhotoDirectoryAdapter) target;
                final PhotoDirectoryAdapter.Listener listener = outer0.listener;
                if (listener != null) {
                    listener.onActionClicked();
                }
                // Return here so that kind 0 never reaches the compress result cast below.
                return;
            default:
        }

        final FragmentCompressResult fr = (FragmentCompressResult) target;

        final Holder<Object>[] properties = FragmentCompressResult.delegates;
        final String uriString =
                ((FragmentCompressResultArgs) fr.argsDelegate.getValue()).resultUri;
        // A missing result URI fails here with NullPointerException instead of being passed to
        // Uri.parse.
        Objects.requireNonNull(uriString);
        final Uri parse = Uri.parse(uriString);
        // The file opens with the fragment's X() result, which is evaluated at click time.
        FileActions.open(fr.X(), parse);
    }

}
