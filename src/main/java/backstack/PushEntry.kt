package backstack

import me.BackStackEntry

internal class PushEntry(
        private val stack: BackStack,
        private val entry: BackStackEntry
) : () -> Unit {
    /**
     * The front of entries is the top of the stack.
     */
    override fun invoke() {
        stack
                .entries
                .addFirst(entry)
    }
}
