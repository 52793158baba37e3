/*
 * Takes the most recently pushed ParametersHolder off the front of the scope's parameter stack,
 * returning null when it is empty.
 */
@file:OptIn(KoinInternalApi::class)

package backstack

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PopEntry(
        private val stack: Scope
) : () -> ParametersHolder? {
    override fun invoke(): ParametersHolder? = stack
        ._parameterStack
        .let { if (it.isEmpty()) null else it.removeFirst() }
}
