/*
 * Binds the fragment_bulk_compress layout to a typed root and ad holder. inflate() builds the
 * views and hands the root to bind(). bind() walks six ids in a fixed order and throws a
 * NullPointerException naming the first absent one. Five of those ids are checked only to prove
 * the layout's shape, so callers who want those views must look them up on getRoot() themselves.
 * The six ids checked are the same as in the compress process binding, though the layout resource
 * differs.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root and the native ad holder, though bind() still requires the button, animation, texts and
 * progress bar to be present.
 */
public final class FragmentBulkCompressBinding implements ViewBinding {
    /**
     * Never null on an instance built by bind(), since bind() throws before construction if
     * nativeAdHolder is missing.
     */
    public final FrameLayout nativeAdHolder;
    public final ConstraintLayout rootView;

    public FragmentBulkCompressBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.nativeAdHolder = frameLayout;
    }

    /**
     * Inflates with no parent and without attaching; equivalent to inflate(inflater, null, false).
     */
    public static FragmentBulkCompressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup. The inflated view is never attached by
     * the inflater itself.
     */
    public static FragmentBulkCompressBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bulk_compress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentBulkCompressBinding bind(View view) {
        // This is the first lookup. If btn_cancel is missing, the method throws at once with id
        // still set to it, and no later ids are checked.
        int id = R.id.btn_cancel;
        if (((Button) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.lottieAnimationView3;
            if (((LottieAnimationView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.nativeAdHolder;
                // This is the only child lookup whose result is kept. A view found under an id but
                // of another class makes a cast here throw ClassCastException instead of the
                // NullPointerException below.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.process_text;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.store_used_progress_bar;
                        if (((ProgressBar) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.textView7;
                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                // The root must be a ConstraintLayout
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new FragmentBulkCompressBinding(constraintLayout, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id the chain stopped on into its package:id/entry form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
