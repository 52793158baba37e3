/*
 * Reads the result screen's URI and size strings from a navigation bundle, as written by
 * ActionFragmentCompressProcessToResult, and either may be null.
 */
package app.compress.flow

import android.os.Bundle

import androidx.navigation.NavArgs

data class FragmentCompressResultArgs(
    val resultUri: String? = null, val resultSize: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCompressResultArgs {
            bundle.setClassLoader(FragmentCompressResultArgs::class.java.classLoader)
            // A missing key gives null, the same as the constructor defaults.
            return FragmentCompressResultArgs(
                resultUri = if (bundle.containsKey("result_uri")) bundle.getString("result_uri") else null,
                resultSize = if (bundle.containsKey("result_size")) bundle.getString("result_size") else null
            )
        }
    }
}
