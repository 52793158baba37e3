package app.compress.flow;

import android.view.View;

import com.google.android.gms.internal.ads.kk0;
import com.google.android.gms.internal.ads.xo;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

/**
 * Home document shortcut: launches a coroutine, then opens search with no query and the "doc" type
 * filter.
 */
public final class HomeDocClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomeDocClickListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentHome fragment = this.fragment;
        xo.g(kk0.t(fragment), null, new HomeControlSyncContinuation(fragment, null), 3);
        androidx.appcompat.widget.p.e(fragment).j(CompositeLogger.createSearchAction$default(null, "doc", 1));
    }
}
