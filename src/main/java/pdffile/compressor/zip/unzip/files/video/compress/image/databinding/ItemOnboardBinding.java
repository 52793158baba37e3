/*
 * Wraps the onboarding item layout, whose root is itself a single ImageView, so there are no child
 * lookups: bind only checks for null and casts the root.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOnboardBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    public ItemOnboardBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemOnboardBinding bind(@NonNull View rootView) {
        // A cast of null would pass silently and give a binding with a null root, so this check is
        // what rejects it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemOnboardBinding((ImageView) rootView);
    }

    @NonNull
    public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params but attaches by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_onboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
