/*
 * Rebuilds the search screen's query and type from a Bundle or a SavedStateHandle. The keys "q"
 * and "type" match those written by the home-to-search action. A present key holding a non-null
 * string is used as is.
 */
package app.compress.flow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentSearchArgs(
    val q: String = "-",
    val type: String = "all",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentSearchArgs {
            // The class loader is set before any value is read, so the bundle can find this app's
            // classes when it unparcels.
            bundle.classLoader = FragmentSearchArgs::class.java.classLoader
            return FragmentSearchArgs(
                q = if (bundle.containsKey("q")) {
                    bundle.getString("q") ?: throw IllegalArgumentException(
                        "Argument \"q\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "-"
                },
                type = if (bundle.containsKey("type")) {
                    bundle.getString("type") ?: throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "all"
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentSearchArgs {
            // Same rules as fromBundle: a missing key gives the default, an explicit null throws.
            return FragmentSearchArgs(
                q = if (savedStateHandle.contains("q")) {
                    savedStateHandle.get<String>("q") ?: throw IllegalArgumentException(
                        "Argument \"q\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "-"
                },
                type = if (savedStateHandle.contains("type")) {
                    savedStateHandle.get<String>("type") ?: throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "all"
                },
            )
        }
    }
}
