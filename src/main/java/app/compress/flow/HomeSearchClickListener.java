package app.compress.flow;

import android.view.View;

import com.google.android.gms.internal.ads.kk0;
import com.google.android.gms.internal.ads.xo;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

import text.StringChecks;

/**
 * Home search button: starts a coroutine on the fragment's scope, then navigates to search with
 * the typed query.
 */
public final class HomeSearchClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomeSearchClickListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentHome fragment = this.fragment;
        xo.g(kk0.t(fragment), null, new HomeControlContinuation(fragment, null), 3);
        String obj = fragment.getBinding().searchEditText.getText().toString();
        // Blank or whitespace-only input does not navigate, though the coroutine above has already
        // been launched.
        if (!StringChecks.isBlank(obj)) {
            androidx.appcompat.widget.p.e(fragment).j(CompositeLogger.createSearchAction$default(obj, null, 2));
        }
    }
}
