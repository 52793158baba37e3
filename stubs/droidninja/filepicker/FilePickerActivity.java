// Stand-in for droidninja.filepicker.FilePickerActivity (FilePicker by DroidNinja, not served
// here). Started with EXTRA_PICKER_TYPE: 17 (media) shows the folders on storage that hold images
// or videos (MediaFolderPickerFragment), each opening MediaDetailsActivity; 18 (documents) lists the
// documents on storage.
// "Done" returns the chosen Uris as the ArrayList<Uri> extra SELECTED_PHOTOS (media) or
// SELECTED_DOCS (documents); back returns nothing.
package droidninja.filepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.gallery.BaseActivity;
import app.gallery.SelectionManager;
import droidninja.filepicker.adapters.FileListAdapter;
import droidninja.filepicker.fragments.MediaFolderPickerFragment;
import droidninja.filepicker.models.Document;
import droidninja.filepicker.models.Media;
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public class FilePickerActivity extends BaseActivity {
    static final String EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE";
    static final int MEDIA_PICKER = 17;
    static final int DOC_PICKER = 18;
    static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic"));
    static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi"));
    static final Set<String> DOC_EXTENSIONS = new HashSet<>(Arrays.asList("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt"));
    private static final int MENU_DONE = 1;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            SelectionManager.INSTANCE.getSelectedImages().clear();
            SelectionManager.INSTANCE.getSelectedDocuments().clear();
        }
        setupActivity(R.layout.activity_file_picker, savedInstanceState);
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra(EXTRA_PICKER_TYPE, MEDIA_PICKER);
        setTitle(type == DOC_PICKER ? "Documents" : "Media");
        if (type != DOC_PICKER) {
            if (getSupportFragmentManager().findFragmentById(R.id.picker_container) == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.picker_container, new MediaFolderPickerFragment())
                        .commit();
            }
            return;
        }
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            scan(storageRoot(), DOC_EXTENSIONS, files);
            runOnUiThread(() -> {
                if (!isFinishing()) showDocuments(files);
            });
        }).start();
    }

    private void showDocuments(List<File> files) {
        RecyclerView list = findViewById(R.id.picker_list);
        findViewById(R.id.picker_empty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        List<Document> documents = new ArrayList<>();
        for (File file : files) {
            documents.add(new Document(file.getName(), Uri.fromFile(file), file.length()));
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FileListAdapter(documents));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            returnSelection();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Ends the picker, handing the chosen Uris back to the caller. */
    public void returnSelection() {
        Intent data = new Intent();
        if (type == DOC_PICKER) {
            data.putParcelableArrayListExtra(KEY_SELECTED_DOCS, new ArrayList<>(SelectionManager.INSTANCE.getSelectedDocuments()));
        } else {
            data.putParcelableArrayListExtra(KEY_SELECTED_MEDIA, new ArrayList<>(SelectionManager.INSTANCE.getSelectedImages()));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    public static File storageRoot() {
        return Environment.getExternalStorageDirectory();
    }

    public static Set<String> mediaExtensions() {
        Set<String> extensions = new HashSet<>(IMAGE_EXTENSIONS);
        if (SelectionManager.INSTANCE.isShowVideoFolder()) extensions.addAll(VIDEO_EXTENSIONS);
        return extensions;
    }

    public static Media media(File file) {
        return new Media(file.getName(), Uri.fromFile(file), VIDEO_EXTENSIONS.contains(extension(file)));
    }

    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Collects the files under dir with one of the extensions, skipping hidden folders and files. */
    public static void scan(File dir, Set<String> extensions, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.getName().startsWith(".")) continue;
            if (child.isDirectory()) {
                scan(child, extensions, out);
            } else if (extensions.contains(extension(child))) {
                out.add(child);
            }
        }
    }
}
