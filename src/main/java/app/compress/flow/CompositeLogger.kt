package app.compress.flow

import android.net.Uri
import com.google.android.gms.internal.ads.f50
import com.google.android.gms.internal.ads.fu2
import com.google.android.gms.internal.ads.ju2
import com.google.android.gms.internal.ads.pp1
import com.google.android.gms.internal.ads.u1
import com.google.android.gms.internal.ads.wz
import com.google.android.gms.internal.ads.y2_2
import com.google.android.gms.internal.measurement.tb_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import n6.k1_2
import n9.m_2
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayDeque
import org.json.JSONObject

/**
 * One class serves several logger and factory interfaces; the companion exposes shared instances
 * under separate names.
 */
class CompositeLogger : ju2, wz, ILogger, k1_2, m_2 {

    companion object {

        @JvmField
        val AdMob = CompositeLogger()
        @JvmField
        val Meta = CompositeLogger()
        @JvmField
        val Media = pp1()
        @JvmField
        val Firebase = CompositeLogger()

        /**
         * Convenience factory so callers need not build the directions class directly; defaults
         * match the argument defaults.
         */
        @JvmStatic
        fun actionFragmentHomeToFragmentSearch(
            q: String = "-",
            type: String = "all",
        ): ActionFragmentHomeToFragmentSearch {
            return ActionFragmentHomeToFragmentSearch(q, type)
        }

        // Maps 0 to 1, 1 to 2 and 1000 to 1001; any other code becomes 0.
        @JvmStatic
        fun convertCode(code: Int): Int {
            return when (code) {
                0 -> 1
                1 -> 2
                1000 -> 1001
                else -> 0
            }
        }

    }

    override fun a(uri: Uri, contentMetadata: Map<String, List<String>>): Array<fu2> {
        return createHandlers()
    }

    override fun b(json: JSONObject): Any {

        return f50(json)

    }

    /**
     * Without a throwable this falls back to the plain formatted overload; otherwise the stack
     * trace text follows the message.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        if (throwable == null) {
            log(level, message, *args)
        } else {
            println("%s: %s \n %s\n%s".format(level, String.format(message, *args), throwable.toString(), StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()))
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        // The throwable is forced non-null, so a null throwable here throws; its text fills the
        // first format placeholder in message.
        println("%s: %s\n%s".format(level, String.format(message, throwable!!.toString()), StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()))
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        // message is a format pattern, so a literal percent sign in it must be escaped or
        // formatting fails.
        println("%s: %s".format(level, message.format(*args)))
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        // Every level is reported as enabled, so nothing is filtered by severity.
        return true
    }

    override fun g(): Any {
        return ArrayDeque<Any>()
    }

    fun createHandlers(): Array<fu2> {
        return arrayOf(y2_2(), u1())
    }

    override fun zza_2(): Any {
        return tb_2.w.zza().b()
    }

}
