// Stand-in for droidninja.filepicker.adapters.FolderGridAdapter (FilePicker by DroidNinja, not
// served here): the grid of folders holding images or videos, with a camera tile first when
// asked; taps go to the listener.
package droidninja.filepicker.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import app.gallery.SelectionManager;
import app.gallery.SpanType;
import app.gallery.PhotoDirectoryClickListener;
import app.gallery.ResultActionClickListener;
import droidninja.filepicker.models.PhotoDirectory;

public class FolderGridAdapter extends RecyclerView.Adapter<FolderGridAdapter.ViewHolder> {
    private static final int ITEM_TYPE_CAMERA = 100;
    private static final int ITEM_TYPE_FOLDER = 101;

    private final Context context;
    private final RequestManager glide;
    private final boolean showCamera;
    public List<PhotoDirectory> items;
    public FolderGridAdapterListener listener;

    public interface FolderGridAdapterListener {
        void onCameraClicked();

        void onFolderClicked(PhotoDirectory photoDirectory);
    }

    public FolderGridAdapter(Context context, RequestManager glide, List<PhotoDirectory> items, boolean showCamera) {
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.showCamera = showCamera;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView folderTitle;

        ViewHolder(FrameLayout cell, ImageView imageView, TextView folderTitle) {
            super(cell);
            this.imageView = imageView;
            this.folderTitle = folderTitle;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? ITEM_TYPE_CAMERA : ITEM_TYPE_FOLDER;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Integer span = SelectionManager.INSTANCE.getSpanCounts().get(SpanType.FOLDER_SPAN);
        int size = context.getResources().getDisplayMetrics().widthPixels / (span == null ? 2 : span);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x88000000);
        title.setPadding(12, 8, 12, 8);
        cell.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return new ViewHolder(cell, image, title);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_CAMERA) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            holder.imageView.setImageResource(android.R.drawable.ic_menu_camera);
            holder.folderTitle.setText("Camera");
            holder.itemView.setOnClickListener(new ResultActionClickListener(0, this));
            return;
        }
        PhotoDirectory directory = items.get(showCamera ? position - 1 : position);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!directory.medias.isEmpty()) {
            glide.load(directory.medias.get(0).path).centerCrop().into(holder.imageView);
        }
        holder.folderTitle.setText(directory.name + " (" + directory.medias.size() + ")");
        holder.itemView.setOnClickListener(new PhotoDirectoryClickListener(this, directory));
    }

    @Override
    public int getItemCount() {
        return items.size() + (showCamera ? 1 : 0);
    }
}
