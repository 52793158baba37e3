package widget.compat;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

/** Scrolls a ListView by pixels (androidx ListViewCompat.scrollListBy). */
public final class ListViewScrollCompat {

    private ListViewScrollCompat() {
    }

    public static void scrollListBy(ListView listView, int y) {
        ListViewCompat.scrollListBy(listView, y);
    }
}
