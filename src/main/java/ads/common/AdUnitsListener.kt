package ads.common

import model.AdUnits

/**
 * Hands the parsed ad units to whoever requests them, now or once they are delivered.
 */
class AdUnitsListener {
    private var adUnits: AdUnits? = null
    private val waiting = mutableListOf<(AdUnits?) -> Unit>()

    fun deliver(units: AdUnits) {
        adUnits = units
        // Copied and cleared before running, so a requester that requests again is served at once.
        val requests = waiting.toList()
        waiting.clear()
        requests.forEach { it(units) }
    }

    fun request(callback: (AdUnits?) -> Unit) {
        val units = adUnits
        // A later deliver replaces the units, but earlier requesters are not called a second time.
        if (units != null) callback(units) else waiting += callback
    }
}
