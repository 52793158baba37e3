/*
 * One history_table row, holding a file path and a time, with an id that Room generates.
 */
package app.history

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history_table")
data class HistoryEntity(@PrimaryKey(autoGenerate = true) val id: Int?, val filePath: String, val time: Long)
