package app.gallery;

import android.view.View;

import droidninja.filepicker.adapters.FolderGridAdapter;
import droidninja.filepicker.models.PhotoDirectory;

/**
 * Click handler that reports a fixed photo directory to the folder adapter's listener when
 * clicked.
 */
public final class PhotoDirectoryClickListener implements View.OnClickListener {

    public final FolderGridAdapter outer;

    public final PhotoDirectory photoDirectory;

    public PhotoDirectoryClickListener(
            final FolderGridAdapter outer,
            final PhotoDirectory photoDirectory
    ) {
        super();
        this.outer = outer;
        this.photoDirectory = photoDirectory;
    }

    @Override
    public final void onClick(final View view) {
        final FolderGridAdapter outer = this.outer;
        final PhotoDirectory photoDirectory = this.photoDirectory;
        // The listener field is read at click time, not at construction; when it is null the click
        // does nothing.
        final FolderGridAdapter.FolderGridAdapterListener listener = outer.listener;
        if (listener != null) {
            listener.onFolderClicked(photoDirectory);
        }
    }

}
