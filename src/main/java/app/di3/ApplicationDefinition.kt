package app.di3

import android.app.Application

class ApplicationDefinition :
    Function2<pe.d_2, me.a_2, Any> {
    override fun invoke(scope: pe.d_2, parameters: me.a_2): Any {
        val application: Application
        // A failed lookup is rethrown with a setup hint instead of the raw error.
        try {
            application = scope.a(
                null, Application::class, null
            ) as Application
        } catch (e: Exception) {
            throw be.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        // Each call constructs a new AdImpl around the resolved Application.
        return ads2.AdImpl(application)
    }

    companion object {
        val instance = ApplicationDefinition()
    }
}
