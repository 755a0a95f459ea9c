// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The in-memory table of one model class. Row indices are never reused, so an index keeps naming
 * the same row. The "native pointer" is a key into a registry of tables, for the static native*
 * calls the proxies make.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);

    final Store store;
    private final OsObjectSchemaInfo schema;
    private final long nativePtr = NEXT_PTR.getAndIncrement();
    private final ConcurrentSkipListMap<Long, UncheckedRow> rows = new ConcurrentSkipListMap<>();
    private long nextIndex;

    Table(Store store, OsObjectSchemaInfo schema) {
        this.store = store;
        this.schema = schema;
        BY_PTR.put(nativePtr, this);
    }

    private static Table of(long nativePtr) {
        return BY_PTR.get(nativePtr);
    }

    public String getName() {
        return schema.getClassName();
    }

    public String getClassName() {
        return schema.getClassName();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getColumnIndex(String columnName) {
        // Asking for a column that is not in the schema throws IllegalArgumentException here, from
        // OsObjectSchemaInfo.getPropertyIndex, unlike Realm, which returns NO_MATCH (-1), so a
        // caller that tests the result against NO_MATCH never sees that case in this stub.
        return schema.getPropertyIndex(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return schema.properties.get((int) columnIndex).type;
    }

    public Table getLinkTarget(long columnIndex) {
        return store.getTable(schema.properties.get((int) columnIndex).linkedClassName);
    }

    public long getPrimaryKeyColumnIndex() {
        for (int i = 0; i < schema.properties.size(); i++) {
            if (schema.properties.get(i).primaryKey) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public List<UncheckedRow> rows() {
        return new ArrayList<>(rows.values());
    }

    UncheckedRow getRow(long index) {
        UncheckedRow row = rows.get(index);
        if (row == null) {
            throw new IllegalArgumentException("No row " + index + " in " + getName());
        }
        return row;
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getRow(index);
    }

    long addRow() {
        store.checkWritable();
        long index = nextIndex++;
        UncheckedRow row = new UncheckedRow(this, index, schema.properties.size());
        rows.put(index, row);
        store.journal(() -> remove(row));
        return index;
    }

    /**
     * Unlike Realm, where the last row is moved into the freed slot and so takes the deleted row's
     * index, this only detaches the row and leaves every other index as it was; Table.getRow for
     * the removed index then throws, and cancelWrite puts the same row object back at its old
     * index.
     */
    public void moveLastOver(long index) {
        store.checkWritable();
        UncheckedRow row = rows.get(index);
        if (row != null) {
            remove(row);
            store.journal(() -> restore(row));
        }
    }

    public void clear() {
        for (UncheckedRow row : rows.values()) {
            moveLastOver(row.getIndex());
        }
    }

    private void remove(UncheckedRow row) {
        rows.remove(row.getIndex());
        row.setAttached(false);
    }

    private void restore(UncheckedRow row) {
        rows.put(row.getIndex(), row);
        row.setAttached(true);
    }

    private long findFirst(long columnIndex, Object value) {
        for (UncheckedRow row : rows.values()) {
            if (Objects.equals(row.get(columnIndex), value)) {
                return row.getIndex();
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        // A null value is not rejected here: it goes through findFirst like findFirstNull and
        // matches the first row whose cell is null, unlike Realm, which throws
        // IllegalArgumentException for null.
        return findFirst(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return of(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return of(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value + " .");
    }

    // Writes by row index, as the insert paths and the default-value setters make them.

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        // The isDefault flag of this and each of the row-index setters below is ignored here,
        // unlike Realm, which hands it on to the native table; the write is the same plain
        // UncheckedRow write, with the same write-transaction check and journal entry.
        getRow(rowIndex).setNull(columnIndex);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        getRow(rowIndex).setString(columnIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        getRow(rowIndex).setLong(columnIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        getRow(rowIndex).setBoolean(columnIndex, value);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        getRow(rowIndex).setFloat(columnIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        getRow(rowIndex).setDouble(columnIndex, value);
    }

    public void setDate(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        getRow(rowIndex).setDate(columnIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        getRow(rowIndex).setLink(columnIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        of(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        of(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        of(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        of(nativeTablePtr).setFloat(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        of(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setDate(columnIndex, rowIndex, new Date(value), isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLink(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        of(nativeTablePtr).getRow(rowIndex).nullifyLink(columnIndex);
    }

    // The same members under the short names the generated proxies call.

    public String h() {
        return getName();
    }

    public UncheckedRow e(long index) {
        return getUncheckedRow(index);
    }

    public long h(long columnIndex) {
        return findFirstNull(columnIndex);
    }

    public long a(long columnIndex, String value) {
        return findFirstString(columnIndex, value);
    }

    public static void a(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        setNull(columnIndex, rowIndex, isDefault);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setString(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLong(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, float value, boolean isDefault) {
        setFloat(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, double value, boolean isDefault) {
        setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public void a(long columnIndex, long rowIndex, Date value, boolean isDefault) {
        setDate(columnIndex, rowIndex, value, isDefault);
    }

    public void b(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLink(columnIndex, rowIndex, value, isDefault);
    }
}
