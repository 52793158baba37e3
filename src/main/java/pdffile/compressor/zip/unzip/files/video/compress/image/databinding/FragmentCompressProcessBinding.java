/*
 * Binds the fragment_compress_process layout to its ConstraintLayout root and five children: a
 * cancel Button, the process text, a ProgressBar, an info TextView and the native ad FrameLayout.
 * inflate() creates the views, and bind() checks six ids in order. It throws on the first missing
 * id, then builds the binding once all are found. The animation under lottieAnimationView3 is
 * required but not kept.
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

public final class FragmentCompressProcessBinding implements ViewBinding {
    public final Button btnCancel;
    /**
     * infoText holds the view found under R.id.textView7; the field name and the id differ.
     */
    public final TextView infoText;
    public final FrameLayout nativeAdHolder;
    public final TextView processText;
    public final ConstraintLayout rootView;
    public final ProgressBar storeUsedProgressBar;

    /**
     * The last argument is infoText, although the field is declared second. Its position here
     * matches the lookup order, in which textView7 comes last.
     */
    public FragmentCompressProcessBinding(ConstraintLayout constraintLayout, Button button, FrameLayout frameLayout, TextView textView, ProgressBar progressBar, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnCancel = button;
        this.nativeAdHolder = frameLayout;
        this.processText = textView;
        this.storeUsedProgressBar = progressBar;
        this.infoText = textView2;
    }

    public static FragmentCompressProcessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. Otherwise the view is returned
     * unattached.
     */
    public static FragmentCompressProcessBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater receives viewGroup only to build LayoutParams for the root; attaching
        // happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_compress_process, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentCompressProcessBinding bind(View view) {
        // id is updated before every lookup so the exception names the id that was not found.
        int id = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.lottieAnimationView3;
            // This is a presence check only: the animation view is not stored, but if it is
            // missing, binding still fails.
            if (((LottieAnimationView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.nativeAdHolder;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.process_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.store_used_progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.textView7;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // textView is the view from process_text, and textView2 is the
                                // view from textView7, which becomes infoText. The root cast
                                // requires a ConstraintLayout at the layout root.
                                return new FragmentCompressProcessBinding((ConstraintLayout) view, button, frameLayout, textView, progressBar, textView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, with store_used_progress_bar missing, the message names
        // store_used_progress_bar, and textView7 is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
