/*
 * Handles the home search button: it starts homeControlContinuation in the fragment's lifecycle
 * scope, then opens the search screen with the typed text and "all".
 */
package app.compress.flow;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

import kotlin.text.StringsKt;

public final class HomeSearchClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomeSearchClickListener(FragmentHome fragmentHome) {
        this.fragment = fragmentHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentHome fragment = this.fragment;
        // The coroutine is launched even when the text turns out blank.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> HomeControlContinuationKt.homeControlContinuation(fragment, continuation));
        String obj = fragment.getBinding().searchInput.getText().toString();
        // isBlank is true for empty or whitespace-only text such as "  ". A query like " pdf "
        // passes through untrimmed.
        if (!StringsKt.isBlank(obj)) {
            NavHostFragment.findNavController(fragment).navigate(new ActionFragmentHomeToFragmentSearch(obj, "all"));
        }
    }
}
