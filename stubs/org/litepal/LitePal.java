package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.annotation.Column;

/**
 * Stand-in for LitePal, which is not served: stores models in Android's SQLite, a table for each
 * model class with a column for each field (a field named id is the key).
 */
public class LitePal {

    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** Fields that get a column: not static, not transient, not marked ignore. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0
                    && (column == null || !column.ignore()) && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's key, its field named id, or null when it has none. */
    public static Field key(Class<?> type) {
        try {
            Field id = type.getDeclaredField("id");
            id.setAccessible(true);
            return id;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** Opens the class's table, making it first if needed; other fields than String hold numbers. */
    public static SQLiteDatabase table(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static <T> List<T> findAll(Class<T> type) {
        List<T> list = new ArrayList<>();
        List<Field> columns = columns(type);
        Field id = key(type);
        try (Cursor cursor = table(type).query(type.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T item = type.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    int i = cursor.getColumnIndex(field.getName());
                    Class<?> t = field.getType();
                    field.set(item, t == String.class ? cursor.getString(i) : t == long.class ? cursor.getLong(i)
                            : t == int.class ? cursor.getInt(i) : t == boolean.class ? cursor.getInt(i) != 0 : null);
                }
                if (id != null) {
                    id.setLong(item, cursor.getLong(cursor.getColumnIndex("id")));
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
