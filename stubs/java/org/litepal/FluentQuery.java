/* Stand-in for LitePal's FluentQuery: a condition with SQL parameters, a limit and an offset. */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String where;
    private String[] args;
    private int limit = -1;
    private int offset;

    /** First element: the SQL condition with ? placeholders; the rest: its values. */
    public FluentQuery where(String... conditions) {
        where = conditions == null || conditions.length == 0 ? null : conditions[0];
        args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    /** Matching rows in id order. */
    public <T> List<T> find(Class<T> modelClass) {
        return select(modelClass, limit);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = select(modelClass, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Sum of a column over the matching rows, as int, long, float or double; 0 when none. */
    @SuppressWarnings("unchecked")
    public <T> T sum(Class<?> modelClass, String column, Class<T> columnType) {
        String sql = "SELECT SUM(" + column + ") FROM " + Tables.table(modelClass) + condition();
        try (Cursor c = Tables.db().rawQuery(sql, args)) {
            boolean has = c.moveToFirst() && !c.isNull(0);
            Object v;
            if (columnType == int.class || columnType == Integer.class) v = has ? c.getInt(0) : 0;
            else if (columnType == long.class || columnType == Long.class) v = has ? c.getLong(0) : 0L;
            else if (columnType == float.class || columnType == Float.class) v = has ? c.getFloat(0) : 0f;
            else if (columnType == double.class || columnType == Double.class) v = has ? c.getDouble(0) : 0d;
            else throw new IllegalArgumentException("unsupported sum type " + columnType);
            return (T) v;
        }
    }

    private <T> List<T> select(Class<T> modelClass, int count) {
        // This stub always orders rows by id, while LitePal's find adds no ORDER BY unless order()
        // was set, which leaves row order to SQLite.
        String sql = "SELECT * FROM " + Tables.table(modelClass) + condition()
                + " ORDER BY id LIMIT " + count + " OFFSET " + Math.max(offset, 0);
        try (Cursor c = Tables.db().rawQuery(sql, args)) {
            return Tables.read(modelClass, c);
        }
    }

    private String condition() {
        return where == null ? "" : " WHERE (" + where + ")";
    }
}
