/*
 * Binds the fragment_splash layout, exposing only its root. bind still requires two children, a
 * Lottie animation view and textView9, and throws naming whichever is missing first. Neither is
 * kept.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * rootView is the only reference stored, so this binding cannot reach any child view.
     */
    public FragmentSplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached only when attachToParent is true, and then parent must not be null.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id names the lookup in progress, so after a break or a failed if the throw reports that ID.
     * Example: if textView9 is absent, the Lottie lookup succeeds, the second returns null, and
     * the message names textView9.
     */
    public static FragmentSplashBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lottieAnimationView2;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView2 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 != null) {
                // rootView is cast to ConstraintLayout only once both checks have passed.
                return new FragmentSplashBinding((ConstraintLayout) rootView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
