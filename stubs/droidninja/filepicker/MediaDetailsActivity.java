// Stand-in for droidninja.filepicker.MediaDetailsActivity (FilePicker by DroidNinja, not served
// here): the images and videos of one folder, chosen by tapping; "Done" goes back to
// FilePickerActivity, which returns the selection.
package droidninja.filepicker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gallery.BaseActivity;
import app.gallery.MediaScrollListener;
import app.gallery.SelectionManager;
import app.gallery.SpanType;
import droidninja.filepicker.adapters.PhotoGridAdapter;
import droidninja.filepicker.models.Media;
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public class MediaDetailsActivity extends BaseActivity {
    public static final String EXTRA_BUCKET_PATH = "EXTRA_BUCKET_PATH";
    private static final int MENU_DONE = 1;

    public RequestManager mGlideRequestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupActivity(R.layout.activity_file_picker, savedInstanceState);
    }

    @Override
    public void initViews() {
        mGlideRequestManager = Glide.with(this);
        File folder = new File(getIntent().getStringExtra(EXTRA_BUCKET_PATH));
        setTitle(folder.getName());
        List<File> files = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile() && !child.getName().startsWith(".")
                        && FilePickerActivity.mediaExtensions().contains(FilePickerActivity.extension(child))) {
                    files.add(child);
                }
            }
        }
        // Newest first, as a gallery shows them.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<Media> medias = new ArrayList<>();
        for (File file : files) medias.add(FilePickerActivity.media(file));
        findViewById(R.id.picker_empty).setVisibility(medias.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.picker_list);
        Integer span = SelectionManager.INSTANCE.getSpanCounts().get(SpanType.DETAIL_SPAN);
        list.setLayoutManager(new GridLayoutManager(this, span == null ? 3 : span));
        list.setAdapter(new PhotoGridAdapter(this, mGlideRequestManager, medias));
        list.addOnScrollListener(new MediaScrollListener(this));
    }

    /** Lets image loading go on again, unless the screen is already gone. */
    public void resumeRequestsIfNotDestroyed() {
        if (!isDestroyed()) mGlideRequestManager.resumeRequests();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
