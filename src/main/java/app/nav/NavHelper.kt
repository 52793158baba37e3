/*
 * Static helpers held in a companion object: object identity text, state checks, attribute id
 * arrays, bit tests, main-thread posting, collection-to-array copies, a seconds-to-Date shift and
 * JavaScript dispatch into a WebView. The helpers share no mutable state; the companion holds only
 * two NavHelper instances, the empty array and the attribute arrays. Each helper stands alone, so
 * no call order is needed beyond the WebView's own rule that its methods run on the UI thread.
 */
package app.nav

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import org.json.JSONObject
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

open class NavHelper() {

    companion object {
        val sharedInstance = NavHelper()

        /**
         * Appends the simple class name, '{' and the hex identity hash, giving text such as
         * Foo{1b6d3586; no closing brace is added, so the caller finishes the text. A null object
         * appends the literal null.
         */
        fun appendObjectId(obj: Any?, builder: StringBuilder) {
            if (obj == null) {
                builder.append("null")
                return
            }
            var name: String = obj.javaClass.getSimpleName()
            // Anonymous classes have an empty simple name, so the full binary name is cut after
            // its last dot, turning a.b.Foo$1 into Foo$1.
            if (name.length <= 0) {
                name = obj.javaClass.name
                val pkgIndex = name.lastIndexOf('.')
                if (pkgIndex > 0) {
                    name = name.substring(pkgIndex + 1)
                }
            }
            builder.append(name)
            builder.append('{')
            builder.append(Integer.toHexString(System.identityHashCode(obj)))
        }

        @JvmStatic
        fun checkState(expression: Boolean, messageFormat: String, vararg args: Any?) {
            // The message is formatted only on failure, so a passing check does no formatting
            // work.
            if (!expression) {
                throw IllegalStateException(String.format(messageFormat, *args))
            }
        }

        /**
         * Entry order fixes each attribute's position in these arrays; reordering shifts the index
         * that any reader going by position would use.
         */
        val navActionAttrs = intArrayOf(
            android.R.attr.id,
            R.attr.destination,
            R.attr.enterAnim,
            R.attr.exitAnim,
            R.attr.launchSingleTop,
            R.attr.popEnterAnim,
            R.attr.popExitAnim,
            R.attr.popUpTo,
            R.attr.popUpToInclusive,
            R.attr.popUpToSaveState,
            R.attr.restoreState
        )

        val navArgumentAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.defaultValue,
            R.attr.argType,
            R.attr.nullable
        )

        val navDeepLinkAttrs = intArrayOf(
            android.R.attr.autoVerify,
            R.attr.action,
            R.attr.mimeType,
            R.attr.uri
        )

        val navGraphAttrs = intArrayOf(
            R.attr.startDestination
        )

        val navDestinationAttrs = intArrayOf(
            android.R.attr.label,
            android.R.attr.id,
            R.attr.route
        )

        /**
         * Widening sign-extends the byte, so for a negative byte every bit from 7 upward tests
         * true; b=5 with bit=2 gives 4 and 5, which is nonzero, so true.
         */
        fun isBitSet(b: Byte, bit: Int): Boolean {
            return b.toLong() and (1L shl bit) != 0L
        }

        val EMPTY_ARRAY: Array<Any> = arrayOf()

        fun postToMainThread(runnable: Runnable) {
            // A zero delay still queues the runnable, so it runs later even when called on the
            // main thread; each call creates a new Handler.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0)
        }

        val holder = NavHelper()

                /**
                 * Copies elements in iteration order and trusts the iterator over the reported
                 * size: extra elements grow the array, and fewer elements trim it.
                 */
                fun toObjectArray(collection: Collection<*>): Array<Any> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY;
            }
            val iterator = collection.iterator()
            // The size and the iterator may disagree; when the iterator is empty, the shared empty
            // array is returned.
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY;
            }
            var ret = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                ret?.set(i++, iterator.next())
                if (i == ret?.size) {
                    if (!iterator.hasNext()) {
                        return ret as Array<Any>
                    }
                    // Grows by about half, so i=4 gives 13 ushr 1 = 6. If the product overflows or
                    // the result is not larger than i, the fixed ceiling is used, and reaching
                    // that ceiling throws OutOfMemoryError.
                    var cap = i * 3 + 1 ushr 1
                    if (cap <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        cap = 2147483645
                    }
                    ret = ret.copyOf(cap)
                } else if (!iterator.hasNext()) {
                    // When fewer elements came than size promised, the array is trimmed to the i
                    // actually read.
                    return ret.copyOf(i) as Array<Any>
                }
            }
        }

        /**
         * Follows the Collection.toArray(T[]) pattern: the caller's array is filled if it is large
         * enough, otherwise a new array of its component type is made through reflection.
         */
        fun <T> toTypedArray(collection: Collection<*>, a: Array<T>): Array<T> {
            val a: Array<Any?> = (a as Array<Any?>?)!!
            val size = collection.size
            if (size == 0) {
                // With empty input the caller's array comes back unchanged except that slot 0 is
                // nulled to mark where the contents end.
                if (a.size > 0) {
                    a[0] = null
                }
                return a as Array<T>
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (a.size > 0) {
                    a[0] = null
                }
                return a as Array<T>
            }
            var ret: Array<Any?>
            ret = if (size <= a.size) {
                a
            } else {
                java.lang.reflect.Array.newInstance(a.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                ret[i++] = iterator.next()
                if (i == ret.size) {
                    if (!iterator.hasNext()) {
                        return ret as Array<T>
                    }
                    var cap = i * 3 + 1 ushr 1
                    if (cap <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        cap = 2147483645
                    }
                    ret = ret.copyOf(cap)
                } else if (!iterator.hasNext()) {
                    // When the caller's array is reused but not filled, the slot after the last
                    // element is nulled as an end marker: 2 items in a 5-slot array set a[2]=null
                    // and leave a[3] and a[4] untouched.
                    if (ret === a) {
                        a[i] = null
                        return a as Array<T>
                    }
                    // An array that was newly made or grown is trimmed to the count actually read.
                    return ret.copyOf(i) as Array<T>
                }
            }
        }

        private val TIMESTAMP = -2082844800L

        /**
         * A seconds value of 2082844800 gives 0 ms, the Unix epoch.
         */
        fun toDate(seconds: Long): java.util.Date {
            // seconds counted from 1904-01-01, shifted to Unix epoch milliseconds
            val time: Long = (seconds + TIMESTAMP) * 1000

            return java.util.Date(time)
        }

        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Identity is checked first, then equals; two nulls are equal, while null against
            // non-null is not.
            return a === b || (a != null && a == b)
        }

        fun dispatchAfmaEvent(target: WebView, eventName: String, obj: JSONObject) {
            val json = obj.toString()

            // The || fallback supplies a no-op function, so the script does nothing rather than
            // throw when the page lacks the receiver. eventName goes inside single quotes without
            // escaping, so it must not contain a quote, and the JSON is inserted as a literal
            // object.
            val jsStr = "(window.AFMA_ReceiveMessage || function() {})('$eventName',$json);"
            Log.d("Ads", "Dispatching AFMA event: $jsStr")
            // The null callback discards the script's result.
            target.evaluateJavascript(jsStr, null)
        }

        fun callJsFunction(target: WebView, name: String, success: String) {
            // success is inserted raw, so it must already be a valid JavaScript expression: name
            // cb with success true gives cb(true);.
            val jsStr = "$name($success);"
            target.evaluateJavascript(jsStr, null)
        }
    }

}
