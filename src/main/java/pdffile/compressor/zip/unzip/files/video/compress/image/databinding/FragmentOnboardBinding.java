/*
 * Gives typed access to two views of the fragment_onboard layout, the ad holder and the grant
 * button. inflate builds the view tree and hands the root to bind. bind requires five IDs in
 * order, and three of them, the Lottie animation view and two text views, are checked only for
 * presence and are not kept. If any one is missing, bind throws naming it.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout adHolder;

    public final Button btnGrant;

    /**
     * Keeps only the root, the ad holder and the button, so callers cannot reach the other three
     * required views through this binding.
     */
    public FragmentOnboardBinding(ConstraintLayout rootView,
                                  FrameLayout adHolder,
                                  Button btnGrant) {
        this.rootView = rootView;
        this.adHolder = adHolder;
        this.btnGrant = btnGrant;
    }

    public static FragmentOnboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent provides layout parameters during inflation. The root is added to parent only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static FragmentOnboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the lookup in progress, so the throw after the block reports the
     * first view that was not found. Example: if textView2 is absent, adHolder, btn_grant and
     * lottieAnimationView are found, the break fires, and the message names textView2.
     */
    public static FragmentOnboardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adHolder;
            FrameLayout adHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adHolder != null) {
                id = R.id.btn_grant;
                Button btnGrant = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnGrant != null) {
                    id = R.id.lottieAnimationView;
                    // A view with this ID that is not a LottieAnimationView fails on the cast, not
                    // with the missing-view error.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (lottieAnimationView == null) {
                        break missingId;
                    }

                    id = R.id.textView2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 == null) {
                        break missingId;
                    }

                    id = R.id.textView6;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView6 != null) {
                        // The found text views are discarded here, and the root is cast to
                        // ConstraintLayout.
                        return new FragmentOnboardBinding((ConstraintLayout) rootView, adHolder, btnGrant);
                    }
                }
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
