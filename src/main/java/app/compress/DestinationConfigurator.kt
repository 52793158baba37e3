package app.compress

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File

/**
 * Adds a destination constraint for the given file followed by a second constraint.
 */
class DestinationConfigurator(val destination: File) : (Compression) -> Unit {
    override fun invoke(compression: Compression) {
        compression.destination(destination)
        compression.default()
    }

}
