/*
 * Box for one Cursor, null until set; the int argument is ignored.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {

   public Cursor cursor;

   public CursorHolder() {}

   public CursorHolder(int ignored) {}
}
