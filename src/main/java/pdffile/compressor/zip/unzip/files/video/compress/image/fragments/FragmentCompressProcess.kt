/*
 * Progress screen for a compression or zip job. When the view is created it starts one job in its
 * own CompressViewModel, chosen from the shared selection and the navigation arguments, then
 * observes compressResult. Progress updates the bar and percent text, success stores the output
 * uri and hands off to ShowSuccessJob, and an error navigates to the result screen without
 * arguments. The cancel button is passed to CompressCancelClickListener.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import app.compress.flow.ActionFragmentCompressProcessToResult
import app.compress.flow.CompressCancelClickListener
import app.compress.flow.CompressProcessHiltBase
import app.compress.flow.FragmentCompressProcessArgs
import app.compress.flow.ShowSuccessJob
import app.core.setStatusBarColor

import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentCompressProcessBinding
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

import app.files.model.FileResult
import app.files.model.NavigationEvent

class FragmentCompressProcess : CompressProcessHiltBase() {

    /**
     * Scoped to this fragment, so the job's state lives with this screen, unlike sharedViewModel,
     * which carries the selection and output uri between screens.
     */
    val viewModel by viewModels<CompressViewModel>()
    private val binding: FragmentCompressProcessBinding by viewBinding(FragmentCompressProcessBinding::class.java, CreateMethod.INFLATE)
    private val args: FragmentCompressProcessArgs by navArgs<FragmentCompressProcessArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setStatusBarColor(R.color.white)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel.navigationEvent.value = NavigationEvent.Back("Compressing")
        // Bar and text start at zero out of 100, the same scale as Progress values: a progress of
        // 42 sets the bar to 42 and the text to "42%".
        binding.storeUsedProgressBar.max = 100
        binding.storeUsedProgressBar.progress = 0
        binding.processText.text =  "0%"
        // The safe call leaves the name blank for a multi-file selection, where selectedFile is
        // null.
        binding.infoText.text =  sharedViewModel.selectedFile?.name

        val file = sharedViewModel.selectedFile
        if (file != null) {
            // zip chooses processAndZip over compressOnly; both receive deleteOriginal unchanged.
            if (args.zip) {
                viewModel.processAndZip(file, args.deleteOriginal)
            } else {
                viewModel.compressOnly(file, args.deleteOriginal)
            }
        }

        // Otherwise a non-empty multi-file selection starts a zip job; only one job runs, so cancel
        // stops all the work.
        val files = sharedViewModel.selectedFiles
        // A single file wins over a list; with neither, or with an empty list, no job starts here.
        if (file == null && files != null && sharedViewModel.selectedFiles?.isEmpty() == false) {
            viewModel.zipFiles(files)
        }

        // Bound to viewLifecycleOwner, so updates stop once this view is destroyed.
        viewModel.compressResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is FileResult.Progress -> {
                    val progress = result.progress
                    binding.processText.text = "$progress%"
                    binding.storeUsedProgressBar.progress = result.progress
                }
                is FileResult.Success -> {
                    // Stored before navigating so the result screen's share button can read it.
                    sharedViewModel.outputUri = result.file
                    ShowSuccessJob(this, result.file, result.fileNewSize).navigateToResult()
                }
                is FileResult.Error -> {
                  Log.d("FILENAME HERE:","filename: ${result.message}")
                    // Failure goes to the same result screen as success, with no output uri or
                    // size, and outputUri is cleared so that screen shares nothing stale.
                    sharedViewModel.outputUri = null
                    findNavController().navigate(
                        ActionFragmentCompressProcessToResult(),
                        navOptions {
                            // Not inclusive, so the back stack is cut down to fragmentSearch and
                            // back from the result screen lands there, skipping this progress
                            // screen.
                            popUpTo(R.id.fragmentSearch) { inclusive = false }
                            anim {
                                enter = R.anim.slide_in_right
                                exit = R.anim.slide_out_left
                                popEnter = R.anim.enter_reverse
                                popExit = R.anim.exit_reverse
                            }
                        }
                    )

                }
            }
        }
        binding.btnCancel.setOnClickListener(CompressCancelClickListener(this))
    }
}
