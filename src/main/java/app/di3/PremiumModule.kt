package app.di3

import billing.EraBilling
import org.koin.core.module.Module
import org.koin.dsl.module

object PremiumModule {

    /**
     * Built once, on first access to PremiumModule.
     */
    val module: Module = module(false, PremiumModuleBuilder.instance)

    class PremiumModuleBuilder :
        Function1<Module, Unit> {
        override fun invoke(module: Module): Unit {
            val definition = PremiumManagerDefinition.instance
            // The factory binds the EraBilling type to PremiumManagerDefinition, which builds the
            // instance.
            module.single<EraBilling> { parameters -> definition(this, parameters) as EraBilling }
            return Unit
        }

        companion object {
            val instance = PremiumModuleBuilder()
        }
    }
}
