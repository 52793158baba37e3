/*
 * Binds the fragment_compress_result layout to its open-file, rate and share Buttons, the new-size
 * TextView and the native ad FrameLayout. getRoot() returns the ConstraintLayout root. inflate()
 * builds the tree from the resource and passes its root to bind(). bind() checks eight ids in
 * order and constructs the binding only when all of them resolve. linearLayout4,
 * lottieAnimationView4 and textView8 are required but not stored.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompressResultBinding implements ViewBinding {
    public final Button btnOpenFile;
    public final Button btnRate;
    public final Button btnShare;
    public final TextView newSize;
    public final FrameLayout nativeAdHolder;
    public final ConstraintLayout rootView;

    /**
     * The three Buttons come in the order open file, rate, share, followed by the ad holder and
     * the new-size text. Because the Buttons share a type, they can be swapped without a compile
     * error.
     */
    public FragmentCompressResultBinding(ConstraintLayout constraintLayout, Button button, Button button2, Button button3, FrameLayout frameLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.btnOpenFile = button;
        this.btnRate = button2;
        this.btnShare = button3;
        this.nativeAdHolder = frameLayout;
        this.newSize = textView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams,
     * and the view is not attached.
     */
    public static FragmentCompressResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must not be null. The inflater itself never attaches.
     */
    public static FragmentCompressResultBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for LayoutParams here. Attaching is left to the next step, so
        // bind() always receives the freshly inflated root.
        View root = inflater.inflate(R.layout.fragment_compress_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentCompressResultBinding bind(View view) {
        // Lookups stop at the first missing id, and id then names that id in the exception.
        int id = R.id.btn_open_file;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btn_rate;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.btn_share;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    // linearLayout4 and lottieAnimationView4 are presence checks only. A view
                    // found under one of these ids but of another class makes the cast throw
                    // ClassCastException.
                    id = R.id.linearLayout4;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.lottieAnimationView4;
                        if (((LottieAnimationView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.nativeAdHolder;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = R.id.new_size;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // textView8 is the last required id, checked after new_size.
                                    // If it is missing, no binding is built, even though every
                                    // view that would be kept was found.
                                    id = R.id.textView8;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        return new FragmentCompressResultBinding((ConstraintLayout) view, button, button2, button3, frameLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name, in the form package:id/entry, of the id the
        // chain stopped on.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
