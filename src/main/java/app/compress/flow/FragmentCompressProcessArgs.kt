/*
 * Reads the progress screen's two boolean arguments from a navigation bundle, using the same
 * defaults as ActionFragmentCompressToProcess when a key is missing.
 */
package app.compress.flow

import android.os.Bundle

import androidx.navigation.NavArgs

data class FragmentCompressProcessArgs(
    val deleteOriginal: Boolean = true, val zip: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCompressProcessArgs {
            bundle.setClassLoader(FragmentCompressProcessArgs::class.java.classLoader)
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would turn the default-true deleteOriginal into false.
            return FragmentCompressProcessArgs(
                deleteOriginal = if (bundle.containsKey("delete_original")) bundle.getBoolean(
                    "delete_original"
                ) else true, zip = if (bundle.containsKey("zip")) bundle.getBoolean("zip") else false
            )
        }
    }
}
