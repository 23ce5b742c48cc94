/* Part of the LitePal stand-in: the lazily opened database and one table per entity class, mapped by reflection. */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Tables {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> ready = new HashSet<>();

    private Tables() {
    }

    /** Remembers the application and forgets any database opened for an earlier one. */
    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
        if (db != null) {
            try {
                db.close();
            } catch (RuntimeException ignored) {
                // the old handle may already be gone with its data folder
            }
        }
        db = null;
        ready.clear();
    }

    /** The database named in assets/litepal.xml, opened on first use. */
    public static synchronized SQLiteDatabase db() {
        if (context == null) throw new IllegalStateException("LitePal.initialize was not called");
        if (db == null) {
            String name = dbName();
            File file = context.getDatabasePath(name.endsWith(".db") ? name : name + ".db");
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return db;
    }

    private static String dbName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(p.getName())) {
                    String v = p.getAttributeValue(null, "value");
                    if (v != null && !v.trim().isEmpty()) return v.trim();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        throw new IllegalStateException("assets/litepal.xml names no dbname");
    }

    /** The class's table name; creates the table, or adds its missing columns, on first use. */
    public static synchronized String table(Class<?> type) {
        String name = type.getSimpleName().toLowerCase(Locale.ROOT);
        SQLiteDatabase d = db();
        if (ready.contains(type)) return name;
        // Here a table is built from the class on first use and only ever gains columns, while
        // LitePal builds its tables from the mapping list in litepal.xml and, on a version bump,
        // can also drop removed columns.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(type)) sql.append(", ").append(column(f)).append(' ').append(sqlType(f.getType()));
        d.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = d.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        for (Field f : fields(type)) {
            if (!have.contains(column(f))) {
                d.execSQL("ALTER TABLE " + name + " ADD COLUMN " + column(f) + " " + sqlType(f.getType()));
            }
        }
        ready.add(type);
        return name;
    }

    /** Stored fields: non-static, non-transient, of a mapped type, in the class and its superclasses below LitePalSupport. */
    static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || sqlType(f.getType()) == null || f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String column(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    /**
     * Only String and these primitives are stored in this stub, while LitePal also maps boxed
     * numbers, char, Date and byte arrays.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == float.class || t == double.class) return "REAL";
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class) return "INTEGER";
        return null;
    }

    /** The object's field values as column values. */
    static ContentValues values(Object o) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                Object v = f.get(o);
                if (v == null) cv.putNull(column(f));
                else if (v instanceof String) cv.put(column(f), (String) v);
                else if (v instanceof Boolean) cv.put(column(f), (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) cv.put(column(f), ((Number) v).doubleValue());
                else cv.put(column(f), ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    /** New instances of the class from the cursor's rows, fields matched to columns by name, ignoring case. */
    public static <T> List<T> read(Class<T> type, Cursor c) {
        List<Field> fields = fields(type);
        List<T> rows = new ArrayList<>();
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T o = ctor.newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    String col = c.getColumnName(i);
                    if (col.equalsIgnoreCase("id")) {
                        if (o instanceof LitePalSupport && !c.isNull(i)) ((LitePalSupport) o).baseObjId = c.getLong(i);
                        continue;
                    }
                    for (Field f : fields) {
                        if (f.getName().equalsIgnoreCase(col)) set(f, o, c, i);
                    }
                }
                rows.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read rows of " + type.getName(), e);
        }
        return rows;
    }

    private static void set(Field f, Object o, Cursor c, int i) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) f.set(o, null);
        } else if (t == String.class) f.set(o, c.getString(i));
        else if (t == int.class) f.setInt(o, c.getInt(i));
        else if (t == long.class) f.setLong(o, c.getLong(i));
        else if (t == short.class) f.setShort(o, c.getShort(i));
        else if (t == byte.class) f.setByte(o, (byte) c.getInt(i));
        else if (t == boolean.class) f.setBoolean(o, c.getInt(i) != 0);
        else if (t == float.class) f.setFloat(o, c.getFloat(i));
        else if (t == double.class) f.setDouble(o, c.getDouble(i));
    }
}
