package androidx.lifecycle

import android.net.Uri

import com.google.android.gms.internal.ads.fu2
import com.google.android.gms.internal.ads.iu2
import com.google.android.gms.internal.ads.ju2
import com.google.android.gms.internal.ads.ld0
import com.google.android.gms.internal.ads.lr0
import com.google.android.gms.internal.ads.nr0
import com.google.android.gms.internal.ads.u1
import com.google.android.gms.internal.ads.u2_2
import com.google.android.gms.internal.ads.wq0
import com.google.android.gms.internal.ads.y2_2
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.tb_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y4_2

import java.io.File
import java.util.Arrays

import n6.k1_2
import n6.m1_2

class w0_2 : ju2, nr0, h3.a_2, k1_2, n9.m_2 {
    companion object {
        @JvmField val INSTANCE = w0_2()
        @JvmField val SECOND_INSTANCE = w0_2()
        @JvmField val FACTORY = wq0(3)
        @JvmField val ITERATOR_FACTORY = w8_2()
        @JvmField val LIST_FACTORY = x8_2()
        @JvmField val THIRD_INSTANCE = w0_2()

        /**
         * Reads the system property [name] as a long that must lie in [minValue]..[maxValue];
         * returns [defaultValue] when the property is unset or cannot be read.
         */
        @JvmStatic
        fun systemProp(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // Triggers class initialization.
            kotlinx.coroutines.internal.p.a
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

        /**
         * Calls [callback] for each present element of [array] and stores the results by index.
         * Stops early when a result equals [stopValue]; when [keepValue] is set, only matching results are kept.
         */
        @JvmStatic
        fun applyCallback(
            array: d_2,
            env: z.a_2,
            callback: m_2,
            stopValue: Boolean?,
            keepValue: Boolean?
        ): d_2 {
            // Results keep their source index, so skipped or filtered elements leave gaps rather
            // than shifting later ones.
            val result = d_2()
            val iterator = array.t()
            while (iterator.hasNext()) {
                val index = iterator.next() as Int
                // Absent slots of a sparse array are never passed to the callback.
                if (array.x(index)) {
                    val value = callback.a(
                        env,
                        Arrays.asList<n_2>(array.r(index), g_2(index.toDouble()), array)
                    )
                    // The result that matches stopValue is not stored; elements stored before it
                    // are returned.
                    if (value.f().equals(stopValue)) {
                        return result
                    }
                    // A null keepValue stores every result; otherwise only results equal to it are
                    // stored.
                    if (keepValue != null && !value.f().equals(keepValue)) {
                        continue
                    }
                    result.w(index, value)
                }
            }
            return result
        }

        /**
         * Folds [array] with the callback in [args], left to right when [leftToRight] is set,
         * otherwise right to left.
         */
        @JvmStatic
        fun reduceArray(array: d_2, env: z.a_2, args: ArrayList<*>, leftToRight: Boolean): n_2? {
            // These checks bound the argument count to one or two: the callback and an optional
            // initial value.
            y4_2.i("reduce", 1, args)
            y4_2.j("reduce", 2, args)
            val callback = env.m(args[0] as n_2)
            if (callback !is h_2) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: n_2?
            if (args.size == 2) {
                accumulator = env.m(args[1] as n_2)
                if (accumulator is f_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                // Without an initial value, the first element seeds the accumulator, so an empty
                // array has nothing to fold.
                if (array.q() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }
            val size = array.q()
            // Right to left starts at size - 1 and ends at 0; with size 3 the order is 2, 1, 0.
            var index = if (leftToRight) 0 else size - 1
            val end = if (leftToRight) size - 1 else 0
            val step = if (leftToRight) 1 else -1
            // A null accumulator means no initial value was given; the first element in fold order
            // is taken and skipped.
            if (accumulator == null) {
                accumulator = array.r(index)
                index += step
            }
            // Multiplying by step makes one test serve both directions: it holds while index has
            // not passed end.
            while ((end - index) * step >= 0) {
                if (array.x(index)) {
                    accumulator = callback.a(
                        env,
                        Arrays.asList<n_2?>(accumulator, array.r(index), g_2(index.toDouble()), array)
                    )
                    // An f_2 result aborts the whole fold rather than being carried into the next
                    // step.
                    if (accumulator is f_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }
            return accumulator
        }
    }

    /**
     * The uri and map arguments are ignored; every call returns a new array of three services.
     */
    override fun a(uri: Uri?, map: Map<*, *>?): Array<fu2> {
        // Triggers class initialization.
        iu2.a
        return createServices()
    }

    /**
     * No file is ever returned for any key.
     */
    override fun b(key: d3.e?): File? {
        return null
    }

    override fun c(key: d3.e?, writer: f3.g_2?) {}

    override fun d_5(value: Any?) {
        (value as lr0).g()
    }

    /**
     * A new empty LinkedHashSet on each call, which keeps insertion order.
     */
    override fun g(): Any {
        return LinkedHashSet<Any?>()
    }

    fun createServices(): Array<fu2> {
        // Triggers class initialization.
        ld0.Q
        return arrayOf(y2_2(), u1(), u2_2())
    }

    override fun zza_2(): Any? {
        // Triggers class initialization.
        m1_2.a
        return tb_2.w.zza().g()
    }
}
