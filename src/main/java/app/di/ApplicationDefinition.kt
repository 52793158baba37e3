/*
 * A Koin definition function that resolves the Application from the scope and returns a new
 * ads.AdImpl built around it. If resolving fails with any exception, it rethrows
 * MissingAndroidContextException instead. ApplicationModule registers the companion's shared
 * instance.
 */
package app.di

import android.app.Application
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val application: Application
        try {
            application = scope.get<Any>(
                Application::class, null, null
            ) as Application
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        return ads.AdImpl(application)
    }

    companion object {
        val instance = ApplicationDefinition()
    }
}
