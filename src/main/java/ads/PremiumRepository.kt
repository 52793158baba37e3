package ads

import ads.load.NativeAdRenderer
import kotlinx.coroutines.Job

/**
 * What App tells the ad layer: the ad units, the start-up job and the premium state.
 */
interface PremiumRepository {
    /** [raw] is the first line of assets/adunits.txt (see model.AdUnits), or "" without one. */
    fun setAdUnits(raw: String)

    /** A lazy job: waits for the ad units, then starts the SDK and preloads unless premium. */
    fun createJob(isPremium: Boolean): Job

    /**
     * Native ads are drawn through this renderer. Its layouts are indexed by NativeAdTemplate
     * ordinal.
     */
    fun getNativeAdRenderer(): NativeAdRenderer

    /**
     * True drops every loaded ad; false only allows loading again.
     */
    fun setPremium(premium: Boolean)
}
