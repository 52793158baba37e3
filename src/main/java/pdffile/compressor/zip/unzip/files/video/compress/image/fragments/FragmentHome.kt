/*
 * Drives the home screen: it shows how much internal storage is used, hands the screen's buttons,
 * search field and recent-history list to listener objects that each receive this fragment, and
 * passes files returned by a picker into the compression flow. Picker results arrive in
 * onActivityResult and are turned into File paths, then into FileItem entries. Those entries are
 * stored on sharedViewModel.selectedFiles before the fragment navigates to the compress-process
 * destination, so that screen takes its input from shared state rather than from the bundle.
 * Storage figures are pushed into homeViewModel.storageUsage, which ProgressObserver watches.
 * historyList feeds the HistoryAdapter through HomeAdapterObserver, and the native ad step runs in
 * lifecycleScope once the view is wired.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.fragments

import adapters.HistoryAdapter
import ads.AdsHelper
import app.core.setStatusBarColor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import droidninja.filepicker.utils.ContentUriUtils
import app.compress.flow.HomeDocClickListener
import app.compress.flow.HomeEditorActionListener
import app.compress.flow.HomeHiltBase
import app.compress.flow.HomeImageClickListener
import app.compress.flow.HomeItemListener
import app.compress.flow.homeNativeAdContinuation
import app.compress.flow.HomePickerClickListener
import app.compress.flow.HomeSearchClickListener
import handlers.IndexedClickHandler
import model.FileItem
import java.io.File
import kotlinx.coroutines.launch
import listeners.IndexedClickListener
import app.files.model.NavigationEvent
import observers.HomeAdapterObserver
import pdffile.compressor.zip.unzip.files.video.compress.image.databinding.FragmentHomeBinding
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.HomeViewModel
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R
import app.observers.ProgressObserver

class FragmentHome : HomeHiltBase() {
    /**
     * The delegate inflates the layout itself with CreateMethod.INFLATE, which is why onCreateView
     * can return binding.root without using the inflater it receives.
     */
    val binding by viewBinding(FragmentHomeBinding::class.java, CreateMethod.INFLATE)

    /**
     * viewModels() scopes this to the fragment, so its history and storage state live as long as
     * the fragment's ViewModelStore.
     */
    val homeViewModel: HomeViewModel by viewModels()
    private val compressViewModel: CompressViewModel by viewModels()

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ads: AdsHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("info", "onActivityResult: $requestCode")
        // Documents and photos picked for compression
        if (requestCode == 232 && data != null) {
            // Each picked Uri is resolved to a file-system path by ContentUriUtils; when the extra
            // is absent the result is null rather than an empty list.
            val docs = data.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")?.let { list ->
                list.map { ContentUriUtils.getFilePath(requireContext(), it) }
            }
            val photos = data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")?.let { list ->
                list.map { ContentUriUtils.getFilePath(requireContext(), it) }
            }

            // Documents are added before photos, so selectedFiles keeps that order.
            val selectedFiles = mutableListOf<File>()
            docs?.forEach { selectedFiles.add(File(it.toString())) }
            photos?.forEach { selectedFiles.add(File(it.toString())) }
            // When both extras are absent or empty there is nothing to compress, so no navigation
            // happens.
            if (selectedFiles.isEmpty()) return

            // The action is defined from fragmentHome, so it is taken only while that is still the
            // current destination.
            val currentDestinationId = NavHostFragment.findNavController(this).currentDestination?.id
            if (currentDestinationId == R.id.fragmentHome) {
                // Each file becomes a FileItem holding its absolute path, its byte length as text
                // and as a number, 0L and three empty strings; for example, a 2048-byte file gives
                // "2048" and 2048.
                val fileItems = selectedFiles.map { file ->
                    FileItem(
                        file.absolutePath,
                        file.length().toString(),
                        "",
                        file.length(),
                        0L,
                        "",
                        ""
                    )
                }

                // The selection travels through sharedViewModel, not the bundle; the single-file
                // slot is cleared and only the list is set.
                sharedViewModel.selectedFile = null
                sharedViewModel.selectedFiles = fileItems.toList()
                // For this picker path the bundle sets both delete_original and zip to false.
                val bundle = Bundle().apply {
                    putBoolean("delete_original", false)
                    putBoolean("zip", false)
                }

                NavHostFragment.findNavController(this).navigate(R.id.action_fragmentHome_to_fragmentCompressProcess, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The status bar colour is set before the view is returned, so the screen shows it from
        // its first frame.
        requireActivity().setStatusBarColor(R.color.white)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // History reloads on every start, so it also reloads when the fragment becomes visible
        // again; an exception here is only printed and does not stop the screen.
        try {
            homeViewModel.loadHistory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the shared navigation state to the main form titled "File Compressor".
        sharedViewModel.navigationEvent.value = NavigationEvent.Main("File Compressor")

        // The bar works in percent, to match the progress value computed below.
        binding.storeUsedProgressBar.max = 100

        // ProgressObserver receives this fragment and each map pushed to storageUsage while the
        // view lifecycle is active.
        homeViewModel.storageUsage.observe(viewLifecycleOwner, ProgressObserver(this))

        // Usage of the internal data storage, in bytes and percent
        homeViewModel.let { hvm ->
            hvm.storageUsage.setValue(HashMap<String, Long>().apply {
                // Used bytes equal the data partition's total bytes minus blockSize ×
                // availableBlocks; for example, 64 GB total with 16 GB available gives 48 GB used.
                val used =
                    StatFs(Environment.getDataDirectory().path).totalBytes -
                            StatFs(Environment.getDataDirectory().path).let { fs ->
                                fs.blockSizeLong * fs.availableBlocksLong
                            }
                val total = StatFs(Environment.getDataDirectory().path).totalBytes
                put("used", used)
                put("total", total)
                // toLong truncates the percentage toward zero: 48 of 64 gives 75, and 1 of 3 gives
                // 33.
                put("progress", (((used.toFloat() / total) * 100f).toLong()))
            })
            hvm.loadHistory()
        }

        binding.apply {
            // Every listener gets this fragment; the video and zip buttons both pass index 1, but
            // through different listener classes.
            btnSearch.setOnClickListener(HomeSearchClickListener(this@FragmentHome))
            btnCompressImage.setOnClickListener(HomeImageClickListener(this@FragmentHome))
            btnCompressPdf.setOnClickListener(HomeDocClickListener(this@FragmentHome))
            btnCompressVideo.setOnClickListener(IndexedClickListener(1, this@FragmentHome))
            searchInput.setOnEditorActionListener(HomeEditorActionListener(this@FragmentHome))
            btnZip.setOnClickListener(IndexedClickHandler(1, this@FragmentHome))
            btnBatchCompress.setOnClickListener(HomePickerClickListener(this@FragmentHome))

            recentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The adapter's item callbacks go to HomeItemListener, which is built around this
            // fragment.
            val adapter = HistoryAdapter(HomeItemListener(this@FragmentHome))
            binding.recentRecyclerView.adapter = adapter

            // Each historyList value reaches HomeAdapterObserver along with this adapter, and
            // observation stops when the view lifecycle ends.
            homeViewModel.historyList.observe(viewLifecycleOwner, HomeAdapterObserver(this@FragmentHome, adapter))

            homeViewModel.loadHistory()
        }
        // This runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { homeNativeAdContinuation() }

    }

}
