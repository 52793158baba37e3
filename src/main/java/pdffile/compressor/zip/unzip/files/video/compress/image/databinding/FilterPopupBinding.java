/*
 * Binds the filter_popup layout to its ConstraintLayout root and to three TextViews found under
 * the ids date, name and size. inflate() creates the view tree from the resource, and bind()
 * checks it. An instance exists only when all three ids resolve, so its fields are never null.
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

public final class FilterPopupBinding implements ViewBinding {
    public final TextView dateText;
    public final TextView nameText;
    public final ConstraintLayout rootView;
    public final TextView sizeText;

    /**
     * Parameter order after the root is date, name, size. All three are TextViews, so the compiler
     * cannot catch a swap.
     */
    public FilterPopupBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.dateText = textView;
        this.nameText = textView2;
        this.sizeText = textView3;
    }

    public static FilterPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null viewGroup is valid only with attachToParent false. With attachToParent true it is
     * dereferenced by addView.
     */
    public static FilterPopupBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed even when not attaching, so the inflater can create LayoutParams
        // suited to that parent for the root.
        View root = inflater.inflate(R.layout.filter_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FilterPopupBinding bind(View view) {
        // id is reassigned before each lookup so the exception names the id that failed.
        int id = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.size;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    // Only reached when date, name and size all resolved. The root cast requires
                    // the layout root to be a ConstraintLayout.
                    return new FilterPopupBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        // For example, if size is absent, id is R.id.size here, and the message ends with the
        // resource name for size.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
