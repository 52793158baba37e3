/*
 * Empties the Koin scope's parameter stack when invoked, dropping every pushed ParametersHolder.
 */
@file:OptIn(KoinInternalApi::class)

package backstack

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

class ClearStack(
        private val stack: Scope
) : () -> Unit {
    override fun invoke() = stack._parameterStack.clear()
}
