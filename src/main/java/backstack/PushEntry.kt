@file:OptIn(KoinInternalApi::class)

package backstack

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder as BackStackEntry
import org.koin.core.scope.Scope as BackStack

internal class PushEntry(
        private val stack: BackStack,
        private val entry: BackStackEntry
) : () -> Unit {
    /**
     * The front of entries is the top of the stack.
     */
    override fun invoke() {
        stack
                ._parameterStack
                .addFirst(entry)
    }
}
