package androidx.lifecycle

import com.google.gson.internal.ObjectConstructor

/**
 * What is left of a class the build merged: kotlinx.coroutines' system-property readers, a hash
 * smear, and Gson's constructor for a LinkedHashSet.
 */
class w0_2 : ObjectConstructor<Any> {
    companion object {
        @JvmField val INSTANCE = w0_2()
        @JvmField val SECOND_INSTANCE = w0_2()
        @JvmField val THIRD_INSTANCE = w0_2()

        /**
         * Reads the system property [name] as a long that must lie in [minValue]..[maxValue];
         * returns [defaultValue] when the property is unset or cannot be read.
         */
        @JvmStatic
        fun systemProp(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // A SecurityException from getProperty leaves value null, so a denied read falls back
            // to defaultValue.
            var value: String? = null
            try {
                value = System.getProperty(name)
            } catch (ignored: SecurityException) {
            }
            if (value == null) {
                return defaultValue
            }
            // A set but non-numeric value fails loudly instead of falling back, for example "abc".
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
            // Bounds are inclusive; with range 1..10, a value of 0 or 11 throws.
            if (parsed !in minValue..maxValue) {
                throw IllegalStateException(
                    "System property '$name' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        /**
         * Int variant of [systemProp]; bits 4 and 8 of [defaultMask] select the default minimum (1)
         * and maximum ([Int.MAX_VALUE]) instead of the given ones.
         */
        @JvmStatic
        fun systemPropInt(name: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultMask: Int): Int {
            // With defaultMask 12 both bounds are replaced, giving 1..Int.MAX_VALUE; the result
            // fits an Int because the range check already passed.
            return systemProp(
                name,
                defaultValue.toLong(),
                if ((defaultMask and 4) != 0) 1L else minValue.toLong(),
                if ((defaultMask and 8) != 0) Int.MAX_VALUE.toLong() else maxValue.toLong()
            ).toInt()
        }

        // Murmur3-style mixing of a hash value.
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // Multiplying through Long and truncating with toInt keeps only the low 32 bits, the
            // same as Int multiplication with wraparound.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }
    }

    /**
     * A new empty LinkedHashSet on each call, which keeps insertion order.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }
}
