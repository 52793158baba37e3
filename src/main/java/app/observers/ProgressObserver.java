/*
 * Shows storage figures on the home screen each time a new map arrives. The "progress" entry is
 * logged and sets the used-storage bar. The "used" and "total" byte counts are formatted into the
 * used-storage label. The held fragment is cast on every call, so it must be a FragmentHome.
 */
package app.observers;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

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
        FragmentHome home = (FragmentHome) this.fragment;
        HashMap storageInfo = (HashMap) obj;
        StringBuilder tag = new StringBuilder("Progress");
        Long progress = (Long) storageInfo.get("progress");
        Log.e("Info", tag.append(progress != null ? Integer.valueOf((int) progress.longValue()) : null).toString());
        ProgressBar progressBar = home.getBinding().storeUsedProgressBar;
        Long progressValue = (Long) storageInfo.get("progress");
        // A missing progress entry resets the bar to 0. A present value is narrowed from long to
        // int.
        progressBar.setProgress(progressValue != null ? (int) progressValue.longValue() : 0);
        TextView textView = home.getBinding().usedStorageText;
        String template = home.getString(R.string._1s_of_2s_used);
        Long used = (Long) storageInfo.get("used");
        Object usedText = used != null ? FileUtils.formatSize(used.longValue()) : null;
        Long total = (Long) storageInfo.get("total");
        Object totalText = total != null ? FileUtils.formatSize(total.longValue()) : null;
        // A missing "used" or "total" entry reaches String.format as a null argument.
        String label = String.format(template, usedText, totalText);
        textView.setText(label);
    }
}
