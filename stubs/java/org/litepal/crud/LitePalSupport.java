/* Stand-in for LitePal's LitePalSupport: the base of stored entities, one row per object. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class LitePalSupport {
    /** Row id; 0 until the object is saved or read from a row. */
    transient long baseObjId;

    /** Inserts the object the first time, then updates its row; false if the database refused. */
    public boolean save() {
        try {
            SQLiteDatabase db = Tables.db();
            String table = Tables.table(getClass());
            ContentValues values = Tables.values(this);
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, "id", values);
            if (id == -1) return false;
            baseObjId = id;
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
}
