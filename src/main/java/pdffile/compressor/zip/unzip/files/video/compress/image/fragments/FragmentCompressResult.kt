package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import app.compress.flow.FragmentCompressResultArgs
import app.compress.flow.ResultFragmentHiltBase

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentCompressResultBinding
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

import app.files.model.NavigationEvent

class FragmentCompressResult : ResultFragmentHiltBase() {

    private val binding: FragmentCompressResultBinding by viewBinding(FragmentCompressResultBinding::class.java)
    private val args: FragmentCompressResultArgs by navArgs<FragmentCompressResultArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ac.e.c(requireActivity(),  R.color.white)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel().navigationEvent.setValue(NavigationEvent.Back("Compressed"))
        // Clears the selection so the next flow starts empty; fileItem is kept because the open
        // and share buttons still need it.
        sharedViewModel().selectedFiles = null
        sharedViewModel().selectedFile = null
        binding.btnOpenFile.setOnClickListener {
            val action = FragmentCompressResultDirections.actionFragmentCompressResultToFragmentZip2Process().setResult(sharedViewModel().fileItem)
            findNavController().navigate(action)
        }
        binding.btnRate.setOnClickListener {
            (requireActivity() as AppMain).selectSegment(view, 0)
        }
        binding.btnShare.setOnClickListener {
            // Dims the button and makes it unclickable so repeated taps do not start several
            // shares; it is not re-enabled on this screen.
            it.alpha = 0.3f
            it.isClickable = false
            // Runs the share after a 150 delay on the main dispatcher; it does nothing if no
            // result file was stored.
            Coroutinex.withContext(MAIN, 150) {
                val item = sharedViewModel().fileItem
                if (item == null) return@withContext
                item.shareItem(requireContext())
            }
        }

        binding.newSize.text = args.resultSize
    }
}
