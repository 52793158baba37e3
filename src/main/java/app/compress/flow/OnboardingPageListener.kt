/*
 * Updates the onboarding screen when the pager selects a page: the button label and two text views
 * follow the selected slide. Each slide's pair holds two numbers that are converted with toInt and
 * set as string resource ids.
 */
package app.compress.flow

import androidx.viewpager2.widget.ViewPager2
import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentOnBoarding

class OnboardingPageListener(
    private val fragment: FragmentOnBoarding,
    private val slides: adapters.OnboardingAdapter,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val onBoarding = fragment

        onBoarding.binding.btnGrant
            .apply {
                // Only position 2 shows "Start"; for example, positions 0 and 1 show "Next".
                text =
                    if (position == 2) {
                        "Start"
                    } else {
                        "Next"
                    }
            }

        onBoarding.binding.textView2.apply {
            setText(slides.pages[position].first.toInt())
        }
        onBoarding.binding.textView6.apply {
            setText(slides.pages[position].second.toInt())
        }
    }
}
