/*
 * Registers the running App as a single Koin definition that can be resolved as Application and
 * also as Context.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import kotlin.reflect.KClass

class AppModule(app: App) : (Module) -> Unit {
    val context: Context = app

    override fun invoke(module: Module) {
        val provider = ApplicationProvider(context)
        // Also bind the single instance to Context and Application
        val types = arrayOf<KClass<*>>(Context::class, Application::class)
        // The provider returns the stored context cast to Application and ignores parameters, so
        // every lookup yields the same App instance.
        module.single<Application> { parameters -> provider(this, parameters) as Application } binds types
    }
}
