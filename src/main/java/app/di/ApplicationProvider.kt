/*
 * Koin definition function that returns the held context cast to Application and throws
 * ClassCastException if the context is not one.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider(val context: Context) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return context as Application
    }
}
