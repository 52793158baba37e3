package app.compress

import java.io.File

/**
 * Adds a destination constraint for the given file followed by a second constraint.
 */
class DestinationConfigurator(val destination: File) : (kb.a_2) -> Unit {
    override fun invoke(compression: kb.a_2) {
        val constraints = compression.a
        constraints.add(kb.d_2(destination))
        constraints.add(kb.e())
    }

}
