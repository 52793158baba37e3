package app.transport;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Arrays;
import java.util.HashMap;

import app.core.FileUtils;
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public final class ProgressObserver implements Observer {
    public final Object fragment;

    public ProgressObserver(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The fragment passed in must be a FragmentHome, or this cast throws.
        FragmentHome this$0 = (FragmentHome) this.fragment;
        HashMap it = (HashMap) obj;
        StringBuilder tag = new StringBuilder("Progress");
        Long progress = (Long) it.get("progress");
        // A missing progress value logs as "Progressnull" rather than failing.
        Log.e("Info", tag.append(progress != null ? Integer.valueOf((int) progress.longValue()) : null).toString());
        ProgressBar progressBar = this$0.getBinding().storeUsedProgressBar;
        Long progressValue = (Long) it.get("progress");
        // Missing progress shows an empty bar; the long is cast to int, so values above the int
        // range wrap.
        progressBar.setProgress(progressValue != null ? (int) progressValue.longValue() : 0);
        TextView textView = this$0.getBinding().usedStorageText;
        String string = this$0.getString(R.string._1s_of_2s_used);
        Long used = (Long) it.get("used");
        Object usedText = used != null ? FileUtils.formatSize(used.longValue()) : null;
        Long total = (Long) it.get("total");
        Object totalText = total != null ? FileUtils.formatSize(total.longValue()) : null;
        // Missing used or total sizes are passed as null to the two-argument format string.
        String valueOf = String.format(string, Arrays.copyOf(new Object[]{usedText, totalText}, 2));
        textView.setText(valueOf);
    }
}
