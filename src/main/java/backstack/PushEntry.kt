/*
 * Puts its ParametersHolder at the front of the scope's parameter stack, so PopEntry returns it
 * before any earlier push.
 */
@file:OptIn(KoinInternalApi::class)

package backstack

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PushEntry(
        private val stack: Scope,
        private val entry: ParametersHolder
) : () -> Unit {
    override fun invoke() {
        stack
                ._parameterStack
                .addFirst(entry)
    }
}
