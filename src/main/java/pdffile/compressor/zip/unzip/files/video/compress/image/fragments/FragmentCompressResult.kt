package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.compress.flow.FragmentCompressResultArgs
import app.compress.flow.ResultFragmentHiltBase
import app.compress.flow.ResultOpenClickListener
import app.core.setStatusBarColor
import app.core.shareUri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentCompressResultBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

import app.files.model.NavigationEvent

class FragmentCompressResult : ResultFragmentHiltBase() {

    private val binding: FragmentCompressResultBinding by viewBinding(FragmentCompressResultBinding::class.java, CreateMethod.INFLATE)
    val args: FragmentCompressResultArgs by navArgs<FragmentCompressResultArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setStatusBarColor(R.color.white)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a success carries the output's uri.
        val succeeded = args.resultUri != null
        sharedViewModel.navigationEvent.value = NavigationEvent.Back(if (succeeded) "Compressed" else "Failed")
        // Clears the selection so the next flow starts empty; outputUri is kept because the open
        // and share buttons still need it.
        sharedViewModel.selectedFiles = null
        sharedViewModel.selectedFile = null
        // Open and share need the output's uri, so they show only when there is one; after an error
        // the screen says that the compression failed.
        binding.btnOpenFile.isVisible = succeeded
        binding.btnShare.isVisible = succeeded
        if (!succeeded) view.findViewById<TextView>(R.id.textView8).setText(R.string.compress_failed)
        binding.btnOpenFile.setOnClickListener(ResultOpenClickListener(this))
        binding.btnRate.setOnClickListener {
            (requireActivity() as MainActivity).openStorePage(view, 0)
        }
        binding.btnShare.setOnClickListener {
            // Dims the button and makes it unclickable so repeated taps do not start several
            // shares; it is not re-enabled on this screen.
            it.alpha = 0.3f
            it.isClickable = false
            // Runs the share after a 150 delay on the main dispatcher; it does nothing if no
            // result file was stored.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(150)
                val item = sharedViewModel.outputUri
                if (item == null) return@launch
                requireContext().shareUri(item)
            }
        }

        binding.newSize.text = args.resultSize
    }
}

/**
 * The rate action: opens the app's page in the store, where it is rated. The pages are tried from
 * [startIndex] on (0: the store app, 1: the store's web page), each next one when nothing opens the
 * one before.
 */
fun MainActivity.openStorePage(view: View, startIndex: Int) {
    val pages = listOf("market://details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")
    for (page in pages.drop(startIndex)) {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
            return
        } catch (e: ActivityNotFoundException) {
            continue
        }
    }
}
