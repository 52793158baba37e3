package testing

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs what is queued on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [condition] holds, for up to 10 s of background work. */
fun waitFor(what: String, condition: () -> Boolean) {
    // 400 rounds with 25 ms sleeps give the 10 s limit.
    repeat(400) {
        idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("timed out waiting for $what")
}
