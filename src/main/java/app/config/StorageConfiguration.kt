/*
 * Storage settings: optional file name and location, external by default.
 */
package app.config

data class StorageConfiguration(
    val fileName: String? = null,
    val saveAt: String? = null,
    val isExternal: Boolean = true
)
