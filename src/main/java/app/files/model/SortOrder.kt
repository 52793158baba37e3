/*
 * The three keys a file list can be ordered by: date, name or size.
 */
package app.files.model

enum class SortOrder {
    DATE,
    NAME,
    SIZE
}
