package adapters

import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.FileUtils
import app.history.HistoryEntity
import com.bumptech.glide.Glide
import pdf.compress.history.HistoryPopupListener
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ItemHistoryBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * The home screen's recent list: one row per history entry, its menu button opening the
 * open / share / delete popup.
 */
class HistoryAdapter(private val listener: Listener) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
    private var items: List<HistoryEntity> = emptyList()

    /** What a row's popup does with the output it stands for. */
    interface Listener {
        fun open(uri: Uri)
        fun share(uri: Uri)
        fun onDelete(uri: Uri, id: Int)
    }

    class Holder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<HistoryEntity>) {
        items = list
        /**
         * The whole list is replaced and every visible row is bound again.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // filePath holds a Uri string, so the row's name, preview and popup all use this parsed
        // Uri.
        val uri = Uri.parse(item.filePath)
        binding.fileName.text = displayName(binding.root.context.contentResolver, uri)
        binding.fileDate.text = FileUtils.formatDate(item.time)
        Glide.with(binding.filePreview).load(uri).placeholder(R.drawable.ic_file).into(binding.filePreview)
        // A new listener is made on every bind, so a recycled row acts on the entry it now shows.
        binding.controlBtn.setOnClickListener(HistoryPopupListener(this, item, listener))
    }

    /** The name the provider reports for the output, else the last part of its Uri. */
    private fun displayName(resolver: android.content.ContentResolver, uri: Uri): String? =
        runCatching {
            // A missing or empty cursor and any exception from the query all fall back to the last
            // path segment. The name is null when the Uri has no segment.
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment
}
