package widget.compat;

import android.widget.ListView;

/**
 * The AutoScroller for a ListView: the list is both the touch target and what gets scrolled.
 */
public class ListViewAutoScroller extends AutoScroller {

    public final ListView listView;

    public ListViewAutoScroller(final ListView listView) {
        // The same ListView is passed up as the touch target and kept here as what scrolls.
        super(listView);
        this.listView = listView;
    }
}
