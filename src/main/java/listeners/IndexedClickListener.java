package listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import app.compress.flow.ActionFragmentHomeToFragmentSearch;
import app.compress.flow.HomeControlPurchaseContinuationKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

/**
 * Click listener whose kind picks the action; kind 1 is the home video shortcut: launches the
 * interstitial coroutine, then opens search with no query and the "video" type filter.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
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
                // launch returns at once, so the navigation below does not wait for the
                // interstitial coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> HomeControlPurchaseContinuationKt.homeControlPurchaseContinuation(fragment, continuation));
                // "-" means any name. "video" keeps only files whose mime type starts with video/.
                NavHostFragment.findNavController(fragment).navigate(new ActionFragmentHomeToFragmentSearch("-", "video"));
                break;
        }
    }
}
