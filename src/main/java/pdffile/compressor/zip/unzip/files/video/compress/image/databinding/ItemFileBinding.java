/*
 * Gives typed access to the views of the item_file layout. inflate builds the view tree and passes
 * the root to bind. bind looks up five IDs in order, a button, three text views and a preview
 * image, and stores every one. If any is missing, bind throws naming the first absent ID instead
 * of returning a binding.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button button;

    public final TextView fileDate;

    public final TextView fileName;

    public final ImageView filePreview;

    public final TextView fileSize;

    /**
     * Assigns the arguments unchecked. bind only calls it after all five lookups returned
     * non-null.
     */
    public ItemFileBinding(ConstraintLayout rootView, Button button,
                           TextView fileDate, TextView fileName,
                           ImageView filePreview, TextView fileSize) {
        this.rootView = rootView;
        this.button = button;
        this.fileDate = fileDate;
        this.fileName = fileName;
        this.filePreview = filePreview;
        this.fileSize = fileSize;
    }

    public static ItemFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The three-argument form with attachToParent false lets parent supply the root's layout
     * parameters while leaving the root detached. Passing true attaches it with addView, which
     * needs a non-null parent.
     */
    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when one returns null the throw below reports that ID.
     * Example: with file_preview absent, button, file_date and file_name are found, the fourth
     * lookup fails, every nested if closes, and the message names file_preview.
     */
    public static ItemFileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.file_date;
                TextView fileDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fileDate != null) {
                    id = R.id.file_name;
                    TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (fileName != null) {
                        id = R.id.file_preview;
                        ImageView filePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (filePreview != null) {
                            id = R.id.file_size;
                            TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fileSize != null) {
                                // rootView is cast to ConstraintLayout here, so a root of another
                                // type throws ClassCastException.
                                return new ItemFileBinding((ConstraintLayout) rootView, button, fileDate, fileName, filePreview, fileSize);
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name so the error identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
