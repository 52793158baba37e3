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

/**
 * Opens the compressed result in an outside app through an ACTION_VIEW intent.
 */
public final class ResultOpenClickListener implements View.OnClickListener {
    public final FragmentCompressResult fragment;
    public ResultOpenClickListener(FragmentCompressResult fragmentCompressResult) {
        this.fragment = fragmentCompressResult;
    }
    @Override
    public final void onClick(View view) {
        FragmentCompressResult fragmentCompressResult = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentCompressResult, "this$0");
        String str = fragmentCompressResult.getArgs().getResultUri();
        // A null result URI throws here; callers must only show this button once a result exists.
        Intrinsics.checkNotNull(str);
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(args.resultUri!!)");
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Intrinsics.areEqual(FileUtilsKt.getMimeType(fragmentCompressResult.requireContext(), parse), "application/zip")) {
            intent.setDataAndType(parse, "application/zip");
        } else {
            intent.setDataAndType(parse, "*/*");
        }
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        // Flags 1 and 2 grant read and write URI permission to the app that opens the file.
        intent.addFlags(1);
        intent.addFlags(2);
        // 0x40000000 is FLAG_ACTIVITY_NO_HISTORY, so the viewer is not kept on the back stack.
        intent.addFlags(1073741824);
        try {
            fragmentCompressResult.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app views this type.
            Toast.makeText(fragmentCompressResult.requireContext(), R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}
