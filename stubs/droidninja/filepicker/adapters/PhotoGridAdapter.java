// Stand-in for droidninja.filepicker.adapters.PhotoGridAdapter (FilePicker by DroidNinja, not
// served here): the grid of one folder's images and videos; a tap selects or deselects one
// (app.gallery.SelectionManager type 1, its selectedImages list, which takes videos too).
package droidninja.filepicker.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import app.gallery.SelectionManager;
import app.gallery.SpanType;
import app.gallery.MediaClickListener;
import app.gallery.MediaItemClickListener;
import droidninja.filepicker.models.Media;
import droidninja.filepicker.views.SmoothCheckBox;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
    public static final int TYPE_MEDIA = 1;

    private final Context context;
    private final RequestManager glide;
    private final List<Media> items;

    public PhotoGridAdapter(Context context, RequestManager glide, List<Media> items) {
        this.context = context;
        this.glide = glide;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final SmoothCheckBox checkBox;

        ViewHolder(FrameLayout cell, ImageView imageView, SmoothCheckBox checkBox) {
            super(cell);
            this.imageView = imageView;
            this.checkBox = checkBox;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Integer span = SelectionManager.INSTANCE.getSpanCounts().get(SpanType.DETAIL_SPAN);
        int size = context.getResources().getDisplayMetrics().widthPixels / (span == null ? 3 : span);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SmoothCheckBox checkBox = new SmoothCheckBox(context);
        cell.addView(checkBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = items.get(position);
        glide.load(media.path).centerCrop().into(holder.imageView);
        holder.imageView.setContentDescription(media.name);
        holder.checkBox.setChecked(SelectionManager.INSTANCE.getSelectedImages().contains(media.path));
        holder.itemView.setOnClickListener(new MediaClickListener(holder, this, media));
        holder.checkBox.setOnClickListener(new MediaItemClickListener(holder, this, media));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Toggles the image or video in the selection; a full selection takes no more. */
    public void onItemClicked(ViewHolder holder, Media media) {
        SelectionManager selection = SelectionManager.INSTANCE;
        if (selection.getSelectedImages().contains(media.path)) {
            selection.removeSelection(media.path, TYPE_MEDIA);
        } else {
            selection.addSelection(media.path, TYPE_MEDIA);
        }
        holder.checkBox.setChecked(selection.getSelectedImages().contains(media.path), true);
    }
}
