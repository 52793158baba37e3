/*
 * Binds the fragment_compress layout to eleven typed references. They are the root, two
 * ConstraintLayouts under btn_compress and btn_reduce, a Button, three CheckBoxes, the file name
 * and size TextViews, a preview ImageView and the native ad FrameLayout. inflate() creates the
 * views from the resource and passes the root to bind(). bind() checks fourteen ids one after
 * another and constructs the binding only when all of them resolve. Four of those ids, imageView,
 * imageView2, linearLayout2 and linearLayout3, are required but not stored.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCompressBinding implements ViewBinding {
    /**
     * btnCompress and btnReduce are typed as ConstraintLayout, not Button, so only View and
     * ViewGroup methods are available on them.
     */
    public final ConstraintLayout btnCompress;
    public final Button btnNext;
    public final ConstraintLayout btnReduce;
    /**
     * These are three CheckBox fields of the same type. The constructor takes them in the order
     * compress, delete original, reduce.
     */
    public final CheckBox checkboxCompress;
    public final CheckBox checkboxDeleteOriginal;
    public final CheckBox checkboxReduce;
    public final TextView fileName;
    public final ImageView filePreview;
    public final TextView fileSize;
    public final FrameLayout nativeAdHolder;
    public final ConstraintLayout rootView;

    /**
     * There are eleven positional parameters: root, btn_compress, btn_next, btn_reduce, the three
     * checkboxes, file_name, file_preview, file_size, then nativeAdHolder. The two TextViews, the
     * three CheckBoxes and the two non-root ConstraintLayouts share types, so misordered arguments
     * compile silently.
     */
    public FragmentCompressBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Button button, ConstraintLayout constraintLayout3, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, TextView textView, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.btnCompress = constraintLayout2;
        this.btnNext = button;
        this.btnReduce = constraintLayout3;
        this.checkboxCompress = checkBox;
        this.checkboxDeleteOriginal = checkBox2;
        this.checkboxReduce = checkBox3;
        this.fileName = textView;
        this.filePreview = imageView;
        this.fileSize = textView2;
        this.nativeAdHolder = frameLayout;
    }

    public static FragmentCompressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only attaches when attachToParent is true, and then viewGroup must not be null.
     */
    public static FragmentCompressBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplying viewGroup lets the inflater generate LayoutParams for that parent, even though
        // adding the view waits for the next step.
        View root = inflater.inflate(R.layout.fragment_compress, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentCompressBinding bind(View view) {
        // Every lookup reassigns id first, so the error names the first id that is missing in this
        // order.
        int id = R.id.btn_compress;
        // If this first lookup fails, the chain stops at once, and none of the other thirteen ids
        // are looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.btn_next;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.btn_reduce;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = R.id.checkbox_compress;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                    if (checkBox != null) {
                        id = R.id.checkbox_delete_original;
                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, id);
                        if (checkBox2 != null) {
                            id = R.id.checkbox_reduce;
                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, id);
                            if (checkBox3 != null) {
                                id = R.id.file_name;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.file_preview;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.file_size;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            // From here to linearLayout3, the lookups only test
                                            // presence. The views found are not kept, yet a
                                            // missing one still makes bind() throw.
                                            id = R.id.imageView;
                                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.imageView2;
                                                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.linearLayout2;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.linearLayout3;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.nativeAdHolder;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                            if (frameLayout != null) {
                                                                // This is built only after all fourteen lookups
                                                                // succeed. The root cast throws ClassCastException
                                                                // if the layout root is not a ConstraintLayout.
                                                                return new FragmentCompressBinding((ConstraintLayout) view, constraintLayout, button, constraintLayout2, checkBox, checkBox2, checkBox3, textView, imageView, textView2, frameLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if checkbox_reduce is missing, id was last set to R.id.checkbox_reduce, so the
        // message names it, and file_name and every later id were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
