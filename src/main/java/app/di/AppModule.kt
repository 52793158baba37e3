@file:OptIn(KoinInternalApi::class)

package app.di

import android.app.Application
import android.content.Context
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import pdffile.compressor.zip.unzip.files.video.compress.image.App
import kotlin.reflect.KClass

class AppModule(app: App) : (Module) -> Unit {
    val context: Context = app

    override fun invoke(module: Module) {
        val provider = ApplicationProvider(context)
        val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, Application::class, null, provider, Kind.Singleton, emptyList())
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        // The factory is added to the eager instances as well only when the module is created at start.
        if (module._createdAtStart) {
            module.eagerInstances.add(factory)
        }

        // Also bind the single instance to Context and Application
        val types = arrayOf<KClass<*>>(Context::class, Application::class)
        // Adds Context and Application to the definition's existing bound types.
        definition.secondaryTypes = definition.secondaryTypes + types
        // Each type gets its own key in the module's mappings, all pointing at the same factory.
        for (type in types) {
            val mapping = indexKey(type, definition.qualifier, definition.scopeQualifier)
            module.saveMapping(mapping, factory)
        }
    }
}
