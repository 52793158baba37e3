package app.di3

import android.content.Context
import billing.EraBilling
import billing.ProductPayload

class PremiumManagerDefinition :
    Function2<pe.d_2, me.a_2, Any> {
    override fun invoke(scope: pe.d_2, parameters: me.a_2): Any {
        val context: Context
        // A failed lookup is rethrown with a setup hint instead of the raw error.
        try {
            context = scope.a(null, Context::class, null) as Context
        } catch (e: Exception) {
            throw be.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        // There are two products: premium_version with an empty list, and premium_version_sub,
        // whose argument ends in _sub.
        val products = arrayOf(
            ProductPayload("premium_version", emptyList()),
            ProductPayload("premium_version_sub", b4.b_2.h("premium_version") + "_sub")
        )
        // Each call constructs a new EraBilling from the resolved Context and both products.
        return EraBilling(context, b4.b_2.i(*products))
    }

    companion object {
        val instance = PremiumManagerDefinition()
    }
}
