/*
 * Prints Sentry log calls to standard output and, as a Gson object constructor, hands out new
 * empty ArrayDeque instances. Each log overload formats the message with its args and puts the
 * level in front. When a throwable is given, its text and a full stack trace follow on later
 * lines. The throwable-free paths of the two throwable overloads hand off to the plain vararg
 * overload. The companion holds three shared instances and builds home-to-search navigation
 * actions with default arguments.
 */
package app.compress.flow

import com.google.gson.internal.ObjectConstructor
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayDeque

class CompositeLogger : ILogger, ObjectConstructor<Any> {

    companion object {

        @JvmField
        val AdMob = CompositeLogger()
        @JvmField
        val Meta = CompositeLogger()
        @JvmField
        val Firebase = CompositeLogger()

        @JvmStatic
        @JvmOverloads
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

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        if (throwable == null) {
            log(level, message, *args)
        } else {
            // The stack trace is captured by printing into a StringWriter, so the whole entry goes
            // out in a single println call.
            println("%s: %s \n %s\n%s".format(level, String.format(message, *args), throwable.toString(), StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()))
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        // Without a throwable this falls back to the plain overload; otherwise its text fills the
        // first format placeholder in message.
        if (throwable == null) {
            log(level, message)
            return
        }
        println("%s: %s\n%s".format(level, String.format(message, throwable!!.toString()), StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()))
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        println("%s: %s".format(level, message.format(*args)))
    }

    /**
     * Every level is reported as enabled, so this check filters no message out.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    /**
     * Each call returns a new empty ArrayDeque; no instance is shared between calls.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

}
