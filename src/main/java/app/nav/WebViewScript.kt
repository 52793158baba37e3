package app.nav

import android.webkit.WebView

/** Runs the script in the page (WebView.evaluateJavascript), ignoring its result. */
fun WebView.r(script: String) {
    evaluateJavascript(script, null)
}
