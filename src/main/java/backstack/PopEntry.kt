@file:OptIn(KoinInternalApi::class)

package backstack

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder as BackStackEntry
import org.koin.core.scope.Scope as BackStack

internal class PopEntry(
        private val stack: BackStack
) : () -> BackStackEntry? {
    /**
     * Returns null on an empty stack instead of throwing.
     */
    override fun invoke(): BackStackEntry? = stack
        ._parameterStack
        .let { if (it.isEmpty()) null else it.removeFirst() }
}
