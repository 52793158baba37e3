package model

/**
 * Ad units from the first line of assets/adunits.txt: comma-separated, field 0 the network
 * ("admob", or "unity:<gameId>"), field N the unit (or Unity placement) of slot N:
 * 1 interstitial, 2 native, 3 banner, 4 rewarded interstitial, 5 app open.
 */
class AdUnits(val network: String, val gameId: String?, private val ids: List<String>) {

    /** The id of [slot], or null when it is absent or blank. */
    fun get(slot: Int): String? = ids.getOrNull(slot - 1)?.takeIf { it.isNotBlank() }

    /** AdMob needs slots 1-4; Unity needs its game id and slots 1, 3 and 4 (no native there). */
    fun isValid(): Boolean = when (network) {
        // Slot 5 (app open) is optional for both networks.
        ADMOB -> (1..4).all { get(it) != null }
        UNITY -> !gameId.isNullOrBlank() && listOf(1, 3, 4).all { get(it) != null }
        else -> false
    }

    companion object {
        const val ADMOB = "admob"
        const val UNITY = "unity"

        fun parse(line: String): AdUnits {
            // For example, "unity:123, a, ,b" gives network "unity", gameId "123" and ids [a, "",
            // b]. Slot 2 then reads as null.
            val fields = line.trim().split(",").map { it.trim() }
            // split always returns at least one field, so first() does not throw, even on an empty
            // line.
            val head = fields.first()
            return AdUnits(
                head.substringBefore(':').lowercase(),
                head.substringAfter(':', "").ifBlank { null },
                fields.drop(1),
            )
        }
    }
}
