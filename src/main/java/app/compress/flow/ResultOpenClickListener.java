/*
 * Opens the compressed result file in an external app. It parses the result URI from the fragment
 * arguments, picks the zip MIME type or a wildcard, and starts a view intent with URI grants,
 * showing a toast when no app can handle it.
 */
package app.compress.flow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.core.FileUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentCompressResult;
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class ResultOpenClickListener implements View.OnClickListener {
    /**
     * Result fragment supplying the arguments, context and activity launcher; fixed at
     * construction.
     */
    public final FragmentCompressResult fragment;
    public ResultOpenClickListener(FragmentCompressResult fragmentCompressResult) {
        this.fragment = fragmentCompressResult;
    }
    @Override
    public final void onClick(View view) {
        FragmentCompressResult fragmentCompressResult = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentCompressResult, "this$0");
        // The argument must be present; checkNotNull throws on a null result URI before any intent
        // is built.
        String resultUri = fragmentCompressResult.getArgs().getResultUri();
        Intrinsics.checkNotNull(resultUri);
        Uri uri = Uri.parse(resultUri);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(args.resultUri!!)");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Intrinsics.areEqual(FileUtilsKt.getMimeType(fragmentCompressResult.requireContext(), uri), "application/zip")) {
            intent.setDataAndType(uri, "application/zip");
        } else {
            intent.setDataAndType(uri, "*/*");
        }
        // NEW_TASK starts the viewer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The app that opens the file is granted read and write URI permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The viewer is not kept on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            fragmentCompressResult.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app views this type.
            Toast.makeText(fragmentCompressResult.requireContext(), R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}
