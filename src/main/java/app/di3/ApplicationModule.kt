package app.di3

import com.google.android.gms.internal.ads.ce_2

object ApplicationModule {

    /**
     * Built once, on first access to ApplicationModule.
     */
    val module: le.a_2 = ce_2.c(ApplicationModuleBuilder.instance)

    class ApplicationModuleBuilder :
        Function1<le.a_2, Unit> {
        override fun invoke(module: le.a_2): Unit {
            val type = ads2.AdProvider::class
            val qualifier = oe.a_2.c
            val definition = ApplicationDefinition.instance
            // The factory binds the AdProvider type to ApplicationDefinition, which builds the
            // instance.
            val factory = je.c_2(
                he.a_2(
                    qualifier,
                    type,
                    definition
                )
            )
            // Registration happens before the eager-start check, so the binding exists either way.
            module.a(factory)
            // Modules created at start keep their singletons for eager creation
            if (module.a) {
                module.c.add(factory)
            }
            return Unit
        }

        companion object {
            val instance = ApplicationModuleBuilder()
        }
    }
}
