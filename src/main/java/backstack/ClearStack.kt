package backstack

class ClearStack(
        private val stack: BackStack
) : () -> Unit {
    override fun invoke() = stack.entries.clear()
}
