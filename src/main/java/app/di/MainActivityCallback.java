/*
 * Injects the main activity when its context becomes available: the first callback sets the
 * activity's injected flag and asks its component to inject it, and later callbacks do nothing.
 * The cast to MainActivity assumes that is the activity's real type.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

public final class MainActivityCallback implements OnContextAvailableListener {
  public final HiltActivity activity;

    public MainActivityCallback(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent())
        .injectMainActivity(((MainActivity) activity));
        }
    }
}
