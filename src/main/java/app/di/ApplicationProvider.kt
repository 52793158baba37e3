package app.di

import android.app.Application
import android.content.Context

/**
 * Fails with ClassCastException unless the context given is an Application.
 */
class ApplicationProvider(val context: Context) : (pe.d_2, me.a_2) -> Any {

    override fun invoke(scope: pe.d_2, parameters: me.a_2): Any {
        return context as Application
    }
}
