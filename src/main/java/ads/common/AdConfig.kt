package ads.common

import model.AdUnits

/**
 * The ad units in use. It is ready once it has its units; callbacks that wait for that run then,
 * on the thread that sets them.
 */
class AdConfig {
    private var adUnits: AdUnits? = null
    private val waiting = mutableListOf<() -> Unit>()

    fun setAdUnits(units: AdUnits) {
        adUnits = units
        // Copied and cleared before running, so a callback that calls onReady runs at once instead
        // of joining this list mid-iteration.
        val ready = waiting.toList()
        waiting.clear()
        ready.forEach { it() }
    }

    fun onReady(callback: () -> Unit) {
        if (adUnits != null) callback() else waiting += callback
    }

    /**
     * False until units arrive.
     */
    fun isValid(): Boolean = adUnits?.isValid() == true

    fun useAdmob(): Boolean = adUnits?.network == AdUnits.ADMOB

    fun getAdUnitId(slot: Int): String? = adUnits?.get(slot)

    fun getUnityGameId(): String? = adUnits?.gameId
}
