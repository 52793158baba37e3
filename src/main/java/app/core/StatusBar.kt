package app.core

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Paints the status bar in the given colour resource. */
fun Activity.setStatusBarColor(@ColorRes color: Int) {
    // An unknown colour id makes getColor throw.
    window.statusBarColor = ContextCompat.getColor(this, color)
}
