package app.di

import android.app.Application
import android.content.Context
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import kotlin.reflect.KClass

class AppModule(app: App) : (le.a_2) -> Unit {
    val context: Context = app

    override fun invoke(module: le.a_2) {
        val provider = ApplicationProvider(context)
        val definition = he.a_2(oe.a_2.c, Application::class, provider)
        val factory = je.c_2(definition)
        module.a(factory)
        // The factory is added to module.c as well only when module.a is set.
        if (module.a) {
            module.c.add(factory)
        }

        // Also bind the single instance to Context and Application
        val types = arrayOf<KClass<*>>(Context::class, Application::class)
        // Adds Context and Application to the definition's existing bound types.
        definition.f = definition.f + types
        // Each type gets its own key in module.d, all pointing at the same factory.
        for (type in types) {
            val mapping = n.a_2.d(type, definition.c, definition.a_5)
            module.d[mapping] = factory
        }
    }
}
