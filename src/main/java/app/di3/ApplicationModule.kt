package app.di3

import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

object ApplicationModule {

    /**
     * Built once, on first access to ApplicationModule.
     */
    val module: Module = module(false, ApplicationModuleBuilder.instance)

    class ApplicationModuleBuilder :
        Function1<Module, Unit> {
        override fun invoke(module: Module): Unit {
            val definition = ApplicationDefinition.instance
            // The factory binds the AdProvider type to ApplicationDefinition, which builds the
            // instance.
            // The same single object also answers for the other ad types the app asks for.
            module.single<ads2.AdProvider> { parameters -> definition(this, parameters) as ads2.AdProvider } binds
                arrayOf(ads2.PremiumRepository::class, ads.AdManager::class, ads.AdsHelper::class)
            return Unit
        }

        companion object {
            val instance = ApplicationModuleBuilder()
        }
    }
}
