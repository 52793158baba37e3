/*
 * Handles the home screen's document shortcut: a click starts homeControlSyncContinuation in the
 * fragment's lifecycle coroutine scope and opens the search screen with the arguments "-" and
 * "doc".
 */
package app.compress.flow;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

public final class HomeDocClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomeDocClickListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentHome fragment = this.fragment;
        // launch returns at once, so navigation does not wait for the coroutine, which is
        // cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> HomeControlSyncContinuationKt.homeControlSyncContinuation(fragment, continuation));
        NavHostFragment.findNavController(fragment).navigate(new ActionFragmentHomeToFragmentSearch("-", "doc"));
    }
}
