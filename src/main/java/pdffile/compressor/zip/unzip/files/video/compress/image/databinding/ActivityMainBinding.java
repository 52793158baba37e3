/*
 * Binds the activity_main layout to typed view references. inflate() builds the view tree from the
 * layout resource and hands its root to bind(). bind() looks up each required child by id and
 * builds an instance only when every one is found. The constructor just stores the root and five
 * children, so the public fields are never null on an instance made through bind(). getRoot()
 * returns the same ConstraintLayout that bind() received as its view.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout banner;
    public final LottieAnimationView btnPrem;
    public final ConstraintLayout rootView;
    public final TextView title;
    public final ConstraintLayout toolbar;
    public final ImageView toolbarBack;

    /**
     * Arguments are positional, and two of them share the ConstraintLayout type: the first is the
     * root and the fifth is the toolbar. Swapping them still compiles but binds the wrong views.
     */
    public ActivityMainBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView, TextView textView, ConstraintLayout constraintLayout2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.banner = frameLayout;
        this.btnPrem = lottieAnimationView;
        this.title = textView;
        this.toolbar = constraintLayout2;
        this.toolbarBack = imageView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element produce no
     * LayoutParams, and the view is left unattached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and only then added by hand, so a null
     * viewGroup is allowed only when attachToParent is false. Passing null with attachToParent
     * true fails at addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the inflater build LayoutParams that fit that parent, even though
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        // Each lookup sets id before checking, so the thrown message names the first id that was
        // not found. Lookups run in a fixed order and stop at the first miss.
        int id = R.id.banner;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.btn_prem;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                // nav_host_fragment is required but not kept: if it is absent, binding fails even
                // though no field holds that view.
                id = R.id.nav_host_fragment;
                if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.toolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.toolbarBack;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                // This runs only after all six child lookups succeed. Casting view
                                // to ConstraintLayout throws ClassCastException if the layout root
                                // is some other type.
                                return new ActivityMainBinding((ConstraintLayout) view, frameLayout, lottieAnimationView, textView, constraintLayout, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on any failed lookup. For example, if toolbar is absent, id still holds
        // R.id.toolbar, and the message ends with its full resource name in the form
        // package:id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
