/*
 * Wraps an Android Context in a class with one read-only property.
 */
package app.compress

import android.content.Context

class AppContextHolder(val context: Context)
