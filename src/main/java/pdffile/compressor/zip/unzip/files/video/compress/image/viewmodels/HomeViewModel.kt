package pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.HistoryEntity as HistoryEntry
import app.viewmodel.jobs.DeleteHomeItemJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase

class HomeViewModel(val database: AppDatabase) : ViewModel() {
    val historyMap = MutableLiveData<HashMap<String, Long>>()
    val historyList = MutableLiveData<List<HistoryEntry>>()

    /**
     * Runs the database read on the IO dispatcher; results reach observers through postValue
     * because this is off the main thread.
     */
    fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // Copies into an ArrayList so the list can be sorted in place.
            val temp = ArrayList(database.historyDao().getAll())
            // Lists of zero or one entry are already ordered.
            if (temp.size>1)
                temp.sortWith(DescendingComparator())

            historyList.postValue(temp)
        }
    }

    /** Deletes the history row with this Room id, off the main thread. */
    fun deleteHistory(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { DeleteHomeItemJob(this@HomeViewModel, id).run() }
    }

    // Orders history entries by timestamp, latest first.
    class DescendingComparator : Comparator<HistoryEntry> {
        override fun compare(o1: HistoryEntry, o2: HistoryEntry): Int {
            // Arguments are swapped so larger timestamps sort first.
            return compareValues(o2.time, o1.time)
        }
    }
}
