/*
 * Binds the control_popup layout, a ConstraintLayout root holding three TextViews, to the fields
 * deleteText, openText and shareText. Those fields are filled from the ids delete, open and share.
 * inflate() builds the views and passes the root to bind(). bind() checks the three ids in that
 * order and throws on the first one missing, so every field of a constructed instance is non-null.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class ControlPopupBinding implements ViewBinding {
    public final TextView deleteText;
    public final TextView openText;
    public final ConstraintLayout rootView;
    public final TextView shareText;

    /**
     * After the root, the three TextViews follow the order delete, open, share. Since all share
     * one type, a swapped argument would compile and tie a label to the wrong field.
     */
    public ControlPopupBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.deleteText = textView;
        this.openText = textView2;
        this.shareText = textView3;
    }

    public static ControlPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. The view is added to viewGroup only when attachToParent
     * is true, which then needs a non-null viewGroup.
     */
    public static ControlPopupBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.control_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ControlPopupBinding bind(View view) {
        // id is reassigned before each lookup so the exception names the id that failed. For
        // example, with delete present but open missing, the message names open, and share is
        // never checked.
        int id = R.id.delete;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.open;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.share;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    // The root cast throws ClassCastException when the layout root is not a
                    // ConstraintLayout.
                    return new ControlPopupBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        // getResourceName turns the stored id into its package:id/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
