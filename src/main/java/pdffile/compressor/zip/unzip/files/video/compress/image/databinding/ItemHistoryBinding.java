/*
 * Holds the views of one history list row and builds them from an existing row view or by
 * inflating item_history. Both inflate overloads end in bind, which looks up each required child
 * by id and either returns a complete binding or throws with the id of the first view it could not
 * find.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView controlBtn;

    @NonNull
    public final TextView fileDate;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView filePreview;

    public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView controlBtn, @NonNull TextView fileDate, @NonNull TextView fileName, @NonNull ImageView filePreview) {
        this.rootView = rootView;
        this.controlBtn = controlBtn;
        this.fileDate = fileDate;
        this.fileName = fileName;
        this.filePreview = filePreview;
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id now being looked up, so a null result leaves it naming that view;
        // for example, if control_btn and file_date are found but file_name is absent, the message
        // names file_name.
        int id = R.id.control_btn;
        ImageView controlBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.control_btn);
        if (controlBtn != null) {
            id = R.id.file_date;
            TextView fileDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.file_date);
            if (fileDate != null) {
                id = R.id.file_name;
                TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, R.id.file_name);
                if (fileName != null) {
                    id = R.id.file_preview;
                    ImageView filePreview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.file_preview);
                    if (filePreview != null) {
                        id = R.id.file_preview_holder;
                        // The preview holder card is required as well: binding fails without it,
                        // although only the four views above reach the constructor.
                        CardView filePreviewHolder = (CardView) ViewBindings.findChildViewById(rootView, R.id.file_preview_holder);
                        if (filePreviewHolder != null) {
                            // The root is cast to ConstraintLayout, so a row layout with another
                            // root type throws a ClassCastException here.
                            return new ItemHistoryBinding((ConstraintLayout) rootView, controlBtn, fileDate, fileName, filePreview);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets its layout params apply, but attaching is done by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
