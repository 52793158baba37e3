/*
 * Shows the file picked earlier in the shared view model (name, size text, and a Glide preview
 * with a file-icon placeholder) and lets the user choose between reduce and compress. The choice
 * lives in isCompressSelected: each button and checkbox only sets it, and updateCheckedState
 * copies it onto the two checkboxes, so after each call exactly one is checked. Files that are
 * neither video nor image get compress forced and reduce hidden. The next button passes this
 * fragment to CompressStartClickListener.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide

import app.compress.flow.CompressFragmentHiltBase
import app.compress.flow.CompressStartClickListener
import app.core.setStatusBarColor

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentCompressBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

import app.files.model.NavigationEvent

class FragmentCompress : CompressFragmentHiltBase() {

    /**
     * True means compress and false means reduce; the checkboxes are derived from this, never read
     * back.
     */
    @JvmField
    var isCompressSelected = false
    val binding: FragmentCompressBinding by viewBinding(FragmentCompressBinding::class.java, CreateMethod.INFLATE)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setStatusBarColor(R.color.white)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel.navigationEvent.value = NavigationEvent.Back("Compress")
        // selectedFile must be set before this view is created; the !! throws a
        // NullPointerException otherwise.
        val file = sharedViewModel.selectedFile!!
        binding.fileName.text = file.name
        binding.fileSize.text = file.sizeText
        Glide.with(requireActivity())
            .load(file.uri)
            .placeholder(R.drawable.ic_file)
            .into(binding.filePreview)

        // Decided by the MIME type prefix: "video/mp4" sets isVideo, while "application/pdf"
        // matches neither and takes the else branch.
        val isVideo = sharedViewModel.selectedFile!!.mimeType.startsWith("video/")
        val isImage = sharedViewModel.selectedFile!!.mimeType.startsWith("image/")
        // Only video and image files offer the reduce option
        if (isVideo || isImage) {
            isCompressSelected = false
            binding.btnReduce.visibility = View.VISIBLE
        } else {
            isCompressSelected = true
            binding.btnReduce.visibility = View.GONE
            // Besides hiding the reduce button, both reduce controls are disabled so compress
            // cannot be switched off.
            binding.btnReduce.isClickable = false
            binding.btnReduce.isEnabled = false
            binding.checkboxReduce.isClickable = false
            binding.checkboxReduce.isEnabled = false
        }

        binding.btnReduce.setOnClickListener {
            isCompressSelected = false
            updateCheckedState()
        }
        binding.btnCompress.setOnClickListener {
            isCompressSelected = true
            updateCheckedState()
        }
        binding.checkboxReduce.setOnClickListener {
            isCompressSelected = false
            updateCheckedState()
        }
        binding.checkboxCompress.setOnClickListener {
            isCompressSelected = true
            updateCheckedState()
        }
        binding.btnNext.setOnClickListener(CompressStartClickListener(this))

        // Syncs the checkboxes with the initial choice, since the listeners above only run on
        // taps.
        updateCheckedState()
    }

    fun updateCheckedState() {
        binding.checkboxCompress.isChecked = isCompressSelected
        binding.checkboxReduce.isChecked = !isCompressSelected
    }
}
