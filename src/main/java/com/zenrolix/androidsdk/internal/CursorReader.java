/*
 * Wraps an Android Cursor so columns are read by name, with each name's index looked up once and
 * cached in columnCache. Single values come from the current row, while readArray and readMap
 * rewind the cursor and call a per-row reader function on every row, so those functions should
 * read only the current row and not move the cursor. Closing stays with the caller, through close.
 */
package com.zenrolix.androidsdk.internal;

import android.database.Cursor;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class CursorReader {
    private final Cursor cursor;
    private final Map<String, ColumnInfo> columnCache;

    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
        columnCache = new HashMap<>();
    }

    public long getLong(String columnName) {
        return cursor.getLong(getColumnIndex(columnName));
    }

    public String getString(String columnName) {
        return cursor.getString(getColumnIndex(columnName));
    }

    /**
     * A SQL NULL gives null instead of an exception; text that is not valid JSON throws
     * JSONException.
     */
    public JSONObject getJson(String columnName) throws JSONException  {
        String json = getString(columnName);
        return json == null ? null : new JSONObject(json);
    }

    public int getColumnIndex(String columnName) {
        return getColumnInfo(columnName).index;
    }

    public int getCount() {
        return cursor.getCount();
    }

    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    public int getPosition() {
        return cursor.getPosition();
    }

    /**
     * The switch uses the type of the current row, not the cached one, so one column can yield
     * different Java types across rows; the cast to T is unchecked, so a mismatch shows up as
     * ClassCastException where the caller uses the value.
     */
    public <T> T getValue(String columnName) {
        ColumnInfo columnInfo = getColumnInfo(columnName);
        switch (cursor.getType(columnInfo.index)) {
            case Cursor.FIELD_TYPE_NULL: return null;
            case Cursor.FIELD_TYPE_INTEGER: return (T) (Long) cursor.getLong(columnInfo.index);
            case Cursor.FIELD_TYPE_FLOAT: return (T) (Float) cursor.getFloat(columnInfo.index);
            // Blobs come back as a boxed Byte[] of the same length, each index filled from the
            // primitive array.
            case Cursor.FIELD_TYPE_BLOB:
                byte[] value = cursor.getBlob(columnInfo.index);
                Byte[] array = new Byte[value.length];
                ArraySetAllHelper.setAll(array, i -> value[i]);
                return (T) array;

            case Cursor.FIELD_TYPE_STRING: return (T) cursor.getString(columnInfo.index);
            default: throw new IllegalStateException();
        }
    }

    public ColumnInfo getColumnInfo(String columnName) {
        ColumnInfo columnInfo = columnCache.get(columnName);
        if (columnInfo == null) {
            // getColumnIndexOrThrow throws IllegalArgumentException for an unknown name, so
            // nothing is cached for it.
            int index = cursor.getColumnIndexOrThrow(columnName);
            // The type is read from whichever row is current on the first lookup. getValue reads
            // the type of the current row each time instead.
            columnInfo = new ColumnInfo(index, cursor.getType(index));
            columnCache.put(columnName, columnInfo);
        }
        return columnInfo;
    }

    public static class ColumnInfo {
        private int index;
        private int type;

        public ColumnInfo(int index, int type) {
            this.index = index;
            this.type = type;
        }
    }

    public <T> T[] readArray(Class<T> resultType, Function<CursorReader, T> reader) {
        // Sizing by getCount and writing at getPosition puts each row in its own slot, so three
        // rows fill indices 0, 1 and 2; moving to -1 first starts at row 0 whatever the cursor's
        // position was.
        T[] result = (T[]) Array.newInstance(resultType, getCount());
        moveTo(-1);
        while (moveToNext()) {
            result[getPosition()] = reader.apply(this);
        }
        return result;
    }

    public void moveTo(int position) {
        cursor.moveToPosition(position);
    }

    /**
     * With duplicate keys the later row wins, because put replaces the earlier value.
     */
    public <K, V> Map<K, V> readMap(Function<CursorReader, K> keyReader, Function<CursorReader, V> valueReader) {
        Map<K, V> result = new HashMap<>();
        moveTo(-1);
        while (moveToNext()) {
            K key = keyReader.apply(this);
            V value = valueReader.apply(this);
            result.put(key, value);
        }
        return result;
    }

    public void close() {
        cursor.close();
    }
}
