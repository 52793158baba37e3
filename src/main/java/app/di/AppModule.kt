package app.di

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds
import pdffile.compressor.zip.unzip.files.video.compress.image.App

class AppModule(app: App) : (Module) -> Unit {
    val context: Context = app

    override fun invoke(module: Module) {
        val provider = ApplicationProvider(context)
        // One single for the Application, bound to both Context and Application.
        module.single<Application> { parameters -> provider(this, parameters) as Application } binds
            arrayOf(Context::class, Application::class)
    }
}
