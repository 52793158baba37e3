package backstack

import me.BackStackEntry

internal class PopEntry(
        private val stack: BackStack
) : () -> BackStackEntry? {
    /**
     * Returns null on an empty stack instead of throwing.
     */
    override fun invoke(): BackStackEntry? = stack
        .entries
        .let { if (it.isEmpty()) null else it.removeFirst() }
}
