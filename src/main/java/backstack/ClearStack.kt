@file:OptIn(KoinInternalApi::class)

package backstack

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope as BackStack

class ClearStack(
        private val stack: BackStack
) : () -> Unit {
    override fun invoke() = stack._parameterStack.clear()
}
