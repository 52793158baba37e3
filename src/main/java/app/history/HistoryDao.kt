/*
 * A Room data access interface for history_table rows: insert a row, delete a row, look one up by
 * id, or load every row.
 */
package app.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface HistoryDao {

    @Insert
    fun insert(history: HistoryEntity)

    @Delete
    fun delete(history: HistoryEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM history_table WHERE id=:id")
    fun getById(id: Int): HistoryEntity?

    @Query("SELECT * FROM history_table")
    fun getAll(): List<HistoryEntity>

}
