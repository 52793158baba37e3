package base

import ads.AdManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import billing.EraBilling
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import pdffile.compressor.zip.unzip.files.video.compress.image.MainViewModel

/**
 * Base of every screen: the activity's shared MainViewModel, and the billing and ad objects that
 * Koin holds for the whole process.
 */
abstract class BaseOnboardingFragment : Fragment() {
    /** The one MainViewModel of the hosting activity, shared by all screens. */
    val sharedViewModel: MainViewModel by activityViewModels()

    @JvmField
    val billing: Lazy<EraBilling> = inject()

    /** The ad object, or null when Koin holds none. */
    fun adManager(): AdManager? = getKoin().getOrNull()

    /** The gate that shows an interstitial before an action: the same ad object. */
    fun actionGate(): AdManager? = getKoin().getOrNull()

    /** The storage access the splash checks before it goes home. */
    fun consentManager(): ConsentManager = ConsentManager(requireActivity())
}
