/*
 * Binds the onboarding pager's pages, setting the drawable at the same index on each inflated
 * page. The page count comes from the size of pages, so pages and images must stay the same
 * length. A longer pages list would make onBindViewHolder index past the end of images and throw.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.ItemOnboardBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/**
 * The three onboarding pages: each shows its picture; the screen shows the page's title and
 * description (string resource ids in pages) below the pager.
 */
class OnboardingAdapter : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {

    /**
     * Index i here lines up with images[i]. The adapter binds neither string itself, so readers
     * must look them up by the pager's current position.
     */
    val pages: List<Pair<Int, Int>> = listOf(
        R.string.onboard_title_1 to R.string.onboard_desc_1,
        R.string.onboard_title_2 to R.string.onboard_desc_2,
        R.string.onboard_title_3 to R.string.onboard_desc_3,
    )

    private val images = listOf(R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3)

    class PageHolder(val binding: ItemOnboardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(ItemOnboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.root.setImageResource(images[position])
    }

    override fun getItemCount(): Int = pages.size
}
