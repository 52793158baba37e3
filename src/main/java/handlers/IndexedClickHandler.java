package handlers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.compress.flow.ActionFragmentHomeToFragmentSearch;
import app.compress.flow.HomeControlCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

/**
 * Click handler whose kind picks the action; kind 1 is the home zip shortcut: passes the ad gate,
 * then opens search over all kinds with no query, where the file to zip is chosen.
 */
public final class IndexedClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 1 has an action. Any other kind ignores the click.
        switch (kind) {
            case 1:
                // For kind 1, target must be a FragmentHome, or this cast throws.
                FragmentHome fragment = (FragmentHome) target;
                // launch returns at once, so navigation below runs without waiting for the ad gate
                // coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new HomeControlCoroutine(fragment).invoke(continuation));
                // "-" is the no-query value that FileSearcher reads as any name, and "all" keeps
                // every type.
                NavHostFragment.findNavController(fragment).navigate(new ActionFragmentHomeToFragmentSearch("-", "all"));
                break;
        }
    }
}
