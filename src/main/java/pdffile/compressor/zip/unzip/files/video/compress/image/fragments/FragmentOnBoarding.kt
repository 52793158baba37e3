/*
 * Shows the onboarding pages in a ViewPager2 driven by OnboardingAdapter. The layout is inflated
 * by hand in onCreateView, and the binding delegate attaches to that view afterwards. Page changes
 * go to OnboardingPageListener, which receives both this fragment and the same adapter, and the
 * grant button goes to OnBoardingNextClickListener.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import adapters.OnboardingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseOnboardingFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.compress.flow.OnBoardingNextClickListener
import app.compress.flow.OnboardingPageListener
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentOnBoardingBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

class FragmentOnBoarding : BaseOnboardingFragment() {
    /**
     * Binds to the view returned by onCreateView, so it can be used only from onViewCreated
     * onward.
     */
    val binding by viewBinding(FragmentOnBoardingBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_on_boarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OnboardingAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageListener(this, adapter))
        binding.btnGrant.setOnClickListener(OnBoardingNextClickListener(this))
    }

}
