/*
 * Keeps every result in all, the matching ones in filtered, and shows only the first limit of
 * those; loadMore grows limit by PAGE. paths rejects a second result with the same file path
 * across setItems and addItem. Matching is a case-insensitive substring test on the trimmed text,
 * and an empty query matches every name.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import model.FileItem
import pdf.compress.history.PopupItemClickListener
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ItemFileBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * The search results, filtered by the typed text and shown a page at a time.
 */
class SearchResultAdapter(private val clickHandler: (FileItem) -> Unit) :
    RecyclerView.Adapter<SearchResultAdapter.Holder>() {
    /**
     * Every result in arrival order; paths holds their file paths for the duplicate check.
     */
    private val all = ArrayList<FileItem>()
    private val paths = HashSet<String>()
    private val filtered = ArrayList<FileItem>()
    private var query = ""
    private var limit = PAGE

    class Holder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces every result, keeping the typed filter. */
    fun setItems(items: List<FileItem>) {
        all.clear()
        all.addAll(items)
        paths.clear()
        items.mapTo(paths) { it.path }
        filter(query)
    }

    /** Appends a result unless it is listed already. */
    fun addItem(item: FileItem) {
        if (!paths.add(item.path)) return
        all.add(item)
        if (matches(item)) {
            filtered.add(item)
            // A row is announced only while it falls inside the shown page. With limit 30 and 30
            // matches, the 31st match joins filtered but getItemCount stays 30 until loadMore.
            if (filtered.size <= limit) notifyItemInserted(filtered.size - 1)
        }
    }

    /** Keeps the results whose names contain the text, back on the first page. */
    fun filter(text: String) {
        // limit is reset, so a new query shows at most PAGE rows again.
        query = text.trim()
        limit = PAGE
        filtered.clear()
        all.filterTo(filtered) { matches(it) }
        notifyDataSetChanged()
    }

    fun loadMore() {
        // Does nothing when the page already covers every match.
        if (limit >= filtered.size) return
        val shown = limit
        limit += PAGE
        // With 45 matches and limit 30, limit becomes 60 and itemCount becomes 45, so rows 30 to
        // 44 (15 rows) are announced.
        notifyItemRangeInserted(shown, itemCount - shown)
    }

    /**
     * Returns -1 when the item is not among the filtered results; the lookup uses FileItem's
     * equals.
     */
    fun positionOf(item: FileItem): Int = filtered.indexOf(item)

    private fun matches(item: FileItem) = item.name.contains(query, ignoreCase = true)

    override fun getItemCount(): Int = minOf(limit, filtered.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = filtered[position]
        val binding = holder.binding
        binding.fileName.text = item.name
        binding.fileSize.text = item.sizeText
        binding.fileDate.text = item.dateText
        binding.fileName.setTextColor(
            binding.root.context.getColor(if (item.isHighlighted) R.color.accent_purple else R.color.dark)
        )
        // Images and videos get a Glide thumbnail. For other types, any pending load is cleared
        // before the static icon is set, so a recycled row cannot show an earlier thumbnail.
        if (item.mimeType.startsWith("image/") || item.mimeType.startsWith("video/")) {
            Glide.with(binding.filePreview).load(item.uri).into(binding.filePreview)
        } else {
            Glide.with(binding.filePreview).clear(binding.filePreview)
            binding.filePreview.setImageResource(if (item.mimeType == "application/pdf") R.drawable.ic_pdf else R.drawable.ic_file)
        }
        // The row and its button share one listener.
        val listener = PopupItemClickListener(clickHandler, 0, item)
        binding.root.setOnClickListener(listener)
        binding.button.setOnClickListener(listener)
    }

    companion object {
        const val PAGE = 30
    }
}
