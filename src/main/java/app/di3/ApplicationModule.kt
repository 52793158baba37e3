@file:OptIn(KoinInternalApi::class)

package app.di3

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module
import kotlin.reflect.KClass

object ApplicationModule {

    /**
     * Built once, on first access to ApplicationModule.
     */
    val module: Module = module(false, ApplicationModuleBuilder.instance)

    class ApplicationModuleBuilder :
        Function1<Module, Unit> {
        override fun invoke(module: Module): Unit {
            val type = ads2.AdProvider::class
            val qualifier = ScopeRegistry.rootScopeQualifier
            val definition = ApplicationDefinition.instance
            // The factory binds the AdProvider type to ApplicationDefinition, which builds the
            // instance.
            val factory = SingleInstanceFactory(
                BeanDefinition(
                    qualifier,
                    type,
                    null,
                    definition,
                    Kind.Singleton,
                    emptyList()
                )
            )
            // Registration happens before the eager-start check, so the binding exists either way.
            module.indexPrimaryType(factory)
            // Modules created at start keep their singletons for eager creation
            if (module._createdAtStart) {
                module.eagerInstances.add(factory)
            }
            // The same single object is also what App, MainActivity and the screens ask for under
            // their own types.
            val types = arrayOf<KClass<*>>(ads2.PremiumRepository::class, ads.AdManager::class, ads.AdsHelper::class)
            val beanDefinition = factory.beanDefinition
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + types
            for (secondary in types) {
                module.saveMapping(indexKey(secondary, beanDefinition.qualifier, beanDefinition.scopeQualifier), factory)
            }
            return Unit
        }

        companion object {
            val instance = ApplicationModuleBuilder()
        }
    }
}
