package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal, which is not served: a model saves itself to its table and deletes itself.
 * It has no fields of its own, so Gson and the model's own "id" see none.
 */
public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                        : value == null ? null : value.toString());
            }
            long id = LitePal.table(getClass()).insert(getClass().getSimpleName(), null, values);
            Field key = LitePal.key(getClass());
            if (key != null) {
                key.setLong(this, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int delete() {
        try {
            return LitePal.table(getClass()).delete(getClass().getSimpleName(), "id = ?",
                    new String[]{String.valueOf(LitePal.key(getClass()).getLong(this))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
