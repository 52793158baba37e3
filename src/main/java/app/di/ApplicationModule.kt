/*
 * Builds a Koin module that is not created at start and holds one singleton in the root scope. Its
 * primary type is ads.AdProvider, and ApplicationDefinition creates it on the first request. The
 * same factory is then bound to three more ad types, so a request for any of the four types
 * returns that one object. The file opts into Koin's internal API because it calls
 * SingleInstanceFactory and indexPrimaryType directly.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.binds
import org.koin.dsl.module

object ApplicationModule {

    val module: Module = module(false, ApplicationModuleBuilder.instance)

    class ApplicationModuleBuilder :
        Function1<Module, Unit> {
        override fun invoke(module: Module): Unit {
            val type = ads.AdProvider::class
            // The root scope's qualifier (Koin names it "_root_").
            val qualifier = StringQualifier("_root_")
            val definition = ApplicationDefinition.instance
            val factory = SingleInstanceFactory(
                BeanDefinition(
                    qualifier,
                    type,
                    null,
                    definition,
                    Kind.Singleton
                )
            )
            // This registers the factory under AdProvider with the root qualifier. The binds call
            // below adds the secondary type mappings to that same factory.
            module.indexPrimaryType(factory)
            // The same single object also answers for the other ad types the app asks for.
            KoinDefinition(module, factory) binds
                arrayOf(ads.PremiumRepository::class, ads.AdManager::class, ads.AdsHelper::class)
            return Unit
        }

        companion object {
            val instance = ApplicationModuleBuilder()
        }
    }
}
