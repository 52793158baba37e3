// Stand-in for droidninja.filepicker.fragments.MediaFolderPickerFragment (FilePicker by DroidNinja,
// not served here): the media picker's first screen, the folders on storage that hold images or
// videos. The folder list arrives through a LiveData whose observer is the recovered
// app.crashlytics.ndk.NativeSessionObserver (its folder-list role); a folder opens
// MediaDetailsActivity, the camera tile takes a new photo.
package droidninja.filepicker.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.crashlytics.ndk.NativeSessionObserver;
import app.gallery.SelectionManager;
import app.gallery.SpanType;
import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.MediaDetailsActivity;
import droidninja.filepicker.adapters.FolderGridAdapter;
import droidninja.filepicker.adapters.PhotoGridAdapter;
import droidninja.filepicker.models.PhotoDirectory;
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

public class MediaFolderPickerFragment extends Fragment implements FolderGridAdapter.FolderGridAdapterListener {
    public static final int REQUEST_CODE = 235;
    private static final int REQUEST_CAMERA = 236;
    /** The kind of media shown: 1 = images (and videos when the picker shows them). */
    public static final int MEDIA_TYPE_IMAGE = 1;

    public View emptyView;
    public FolderGridAdapter adapter;
    public RequestManager mGlideRequestManager;
    public int fileType = MEDIA_TYPE_IMAGE;
    private RecyclerView recyclerView;
    private Uri cameraUri;
    private final MutableLiveData<List<PhotoDirectory>> folders = new MutableLiveData<>();

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(requireContext());
        empty.setText(R.string.no_file);
        empty.setPadding(48, 48, 48, 48);
        empty.setVisibility(View.GONE);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView = empty;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mGlideRequestManager = Glide.with(this);
        Integer span = SelectionManager.INSTANCE.getSpanCounts().get(SpanType.FOLDER_SPAN);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), span == null ? 2 : span));
        adapter = null;
        folders.observe(getViewLifecycleOwner(), new NativeSessionObserver(this));
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            FilePickerActivity.scan(FilePickerActivity.storageRoot(), FilePickerActivity.mediaExtensions(), files);
            Map<String, PhotoDirectory> byFolder = new TreeMap<>();
            for (File file : files) {
                File parent = file.getParentFile();
                PhotoDirectory folder = byFolder.get(parent.getAbsolutePath());
                if (folder == null) {
                    folder = new PhotoDirectory(parent.getName(), parent.getAbsolutePath());
                    byFolder.put(parent.getAbsolutePath(), folder);
                }
                folder.medias.add(FilePickerActivity.media(file));
            }
            folders.postValue(new ArrayList<>(byFolder.values()));
        }).start();
    }

    @Override
    public void onFolderClicked(PhotoDirectory photoDirectory) {
        Intent intent = new Intent(requireContext(), MediaDetailsActivity.class);
        intent.putExtra(MediaDetailsActivity.EXTRA_BUCKET_PATH, photoDirectory.bucketPath);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /** Takes a photo into a new MediaStore image and returns it as the picked media. */
    @Override
    public void onCameraClicked() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        cameraUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            discardCameraUri();
            Toast.makeText(requireContext(), "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ((FilePickerActivity) requireActivity()).returnSelection();
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK && cameraUri != null) {
                SelectionManager.INSTANCE.addSelection(cameraUri, PhotoGridAdapter.TYPE_MEDIA);
                ((FilePickerActivity) requireActivity()).returnSelection();
            } else {
                discardCameraUri();
            }
        }
    }

    private void discardCameraUri() {
        if (cameraUri != null) requireContext().getContentResolver().delete(cameraUri, null, null);
        cameraUri = null;
    }
}
