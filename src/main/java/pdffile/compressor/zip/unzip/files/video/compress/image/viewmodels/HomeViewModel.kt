/*
 * Loads history rows from Room on the IO dispatcher, sorts them newest first and publishes them
 * through historyList. Deletion is handed to DeleteHomeItemJob on the same dispatcher.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.HistoryEntity
import app.viewmodel.jobs.DeleteHomeItemJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase

class HomeViewModel(val database: AppDatabase) : ViewModel() {
    val storageUsage = MutableLiveData<HashMap<String, Long>>()
    val historyList = MutableLiveData<List<HistoryEntity>>()

    fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Copied into an ArrayList because sortWith needs a mutable list.
            val history = ArrayList(database.historyDao().getAll())
            if (history.size>1)
                history.sortWith(DescendingComparator())

            // postValue is used because this runs off the main thread.
            historyList.postValue(history)
        }
    }

    /** Deletes the history row with this Room id, off the main thread. */
    fun deleteHistory(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { DeleteHomeItemJob(this@HomeViewModel, id).run() }
    }

    // Orders history entries by timestamp, latest first.
    class DescendingComparator : Comparator<HistoryEntity> {
        override fun compare(o1: HistoryEntity, o2: HistoryEntity): Int {
            // The arguments are swapped to get descending order. For times 5 and 9,
            // compareValues(9, 5) is positive, so the entry with time 9 sorts first.
            return compareValues(o2.time, o1.time)
        }
    }
}
