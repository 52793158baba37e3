/*
 * Registers EraBilling in Koin's root scope as a singleton that PremiumManagerDefinition creates
 * on the first request. Unlike ApplicationModule, it binds no secondary types, so only a request
 * for EraBilling itself resolves to this object. The file opts into the internal API for direct
 * calls such as indexPrimaryType.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import billing.EraBilling
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

object PremiumModule {

    /**
     * The false argument is createdAtStart, so the billing object is built on first use, not when
     * Koin starts.
     */
    val module: Module = module(false, PremiumModuleBuilder.instance)

    class PremiumModuleBuilder :
        Function1<Module, Unit> {
        override fun invoke(module: Module): Unit {
            val type = EraBilling::class
            // The root scope's qualifier (Koin names it "_root_").
            val qualifier = StringQualifier("_root_")
            val definition = PremiumManagerDefinition.instance
            val factory = SingleInstanceFactory(
                BeanDefinition(
                    qualifier,
                    type,
                    null,
                    definition,
                    Kind.Singleton
                )
            )
            module.indexPrimaryType(factory)
            return Unit
        }

        companion object {
            val instance = PremiumModuleBuilder()
        }
    }
}
