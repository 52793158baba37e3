package app.crashlytics.ndk;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestManager;

import app.gallery.SelectionManager;
import droidninja.filepicker.adapters.FolderGridAdapter;
import droidninja.filepicker.fragments.MediaFolderPickerFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Shared callback whose owner decides the role: it receives the native component once it is
 * available, cancels a scheduled future on completion, or shows the loaded folder list.
 */
public final class NativeSessionObserver implements Deferred.DeferredHandler, OnCompleteListener, Observer {
    /**
     * The owner's type picks the role: a DeferredNativeController for handle(), a ScheduledFuture
     * for onComplete(), a MediaFolderPickerFragment for onChanged(). Calling a method for the other
     * roles fails with ClassCastException.
     */
    public final Object owner;

    public NativeSessionObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Provider provider) {
        DeferredNativeController deferredNativeController = (DeferredNativeController) this.owner;
        // getClass() throws NullPointerException here if the owner is null, before anything is
        // logged or stored.
        deferredNativeController.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Publishing into sessionRef makes the controller's getters use this component instead of
        // NO_OP or false.
        deferredNativeController.sessionRef.set((CrashlyticsNativeComponent) provider.get());
    }

    /**
     * cancel(false) leaves a run already in progress to finish; it only stops runs that have not
     * started.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.owner).cancel(false);
    }

    @Override
    public final void onChanged(Object obj) {
        MediaFolderPickerFragment fragment = (MediaFolderPickerFragment) this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "data");
        // Only update while the fragment still has its view.
        if (fragment.getView() != null) {
            // A non-empty list hides the empty view and shows the list. An empty list does the
            // reverse.
            if (!list.isEmpty()) {
                View emptyView = fragment.emptyView;
                if (emptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
                emptyView.setVisibility(View.GONE);
                fragment.getRecyclerView().setVisibility(View.VISIBLE);
                FolderGridAdapter adapter = fragment.adapter;
                // The first list builds the adapter, attaches it and sets the fragment as its
                // listener. Later lists replace the items and redraw everything.
                if (adapter == null) {
                    Context context = fragment.requireContext();
                    RequestManager requestManager = fragment.mGlideRequestManager;
                    if (requestManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mGlideRequestManager");
                        throw null;
                    }
                    // The camera tile is shown only when fileType is MEDIA_TYPE_IMAGE and
                    // SelectionManager.isShowCamera is set.
                    fragment.adapter = new FolderGridAdapter(context, requestManager, list, fragment.fileType == MediaFolderPickerFragment.MEDIA_TYPE_IMAGE && SelectionManager.INSTANCE.isShowCamera());
                    fragment.getRecyclerView().setAdapter(fragment.adapter);
                    FolderGridAdapter createdAdapter = fragment.adapter;
                    if (createdAdapter != null) {
                        createdAdapter.listener = fragment;
                    }
                } else {
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }
            } else {
                View emptyView = fragment.emptyView;
                if (emptyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
                emptyView.setVisibility(View.VISIBLE);
                fragment.getRecyclerView().setVisibility(View.GONE);
            }
        }
    }
}
