/*
 * A Koin definition that resolves an Android Context from the scope and returns an EraBilling
 * object built for two product payloads, premium_version and premium_version_sub. If the Context
 * cannot be resolved, the failure surfaces as MissingAndroidContextException. PremiumModule
 * registers the companion's single instance of this definition.
 */
package app.di

import android.content.Context
import billing.EraBilling
import billing.ProductPayload
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PremiumManagerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val context: Context
        try {
            context = scope.get<Any>(Context::class, null, null) as Context
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        val products = arrayOf(
            ProductPayload("premium_version", emptyList()),
            ProductPayload("premium_version_sub", listOf("premium_version") + "_sub")
        )
        return EraBilling(context, listOf(*products))
    }

    companion object {
        val instance = PremiumManagerDefinition()
    }
}
