// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A row of an in-memory table: one cell per column. Link cells hold the target row, list cells a
 * java.util.List of target rows (or of values for value lists). A deleted row is detached; links
 * to it read as null and lists skip it.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long index;
    private final Object[] cells;
    private boolean attached = true;

    UncheckedRow(Table table, long index, int columnCount) {
        this.table = table;
        this.index = index;
        this.cells = new Object[columnCount];
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    void setAttached(boolean attached) {
        this.attached = attached;
    }

    public Object getValue(long columnIndex) {
        return get(columnIndex);
    }

    Object get(long columnIndex) {
        checkAttached();
        return cells[(int) columnIndex];
    }

    /**
     * No check of the value's type or of nullability is made before it goes into the cell, unlike
     * Realm, which rejects null in a required column; only the attached state and the write
     * transaction are checked, and the old value is journalled for cancelWrite.
     */
    void set(long columnIndex, Object value) {
        checkAttached();
        table.store.checkWritable();
        Object old = cells[(int) columnIndex];
        table.store.journal(() -> cells[(int) columnIndex] = old);
        cells[(int) columnIndex] = value;
    }

    private void checkAttached() {
        if (!attached) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
    }

    @Override
    public boolean isNull(long columnIndex) {
        return get(columnIndex) == null;
    }

    @Override
    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object value = get(columnIndex);
        return value != null && (Boolean) value;
    }

    @Override
    public float getFloat(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public Date getDate(long columnIndex) {
        Object value = get(columnIndex);
        return value == null ? null : new Date((Long) value);
    }

    public UncheckedRow getLinkedRow(long columnIndex) {
        UncheckedRow target = (UncheckedRow) get(columnIndex);
        return target == null || !target.attached ? null : target;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return getLinkedRow(columnIndex) == null;
    }

    @Override
    public long getLink(long columnIndex) {
        UncheckedRow target = getLinkedRow(columnIndex);
        return target == null ? Table.NO_MATCH : target.index;
    }

    @SuppressWarnings("unchecked")
    List<Object> getListCell(long columnIndex) {
        List<Object> list = (List<Object>) get(columnIndex);
        if (list == null) {
            list = new ArrayList<>();
            cells[(int) columnIndex] = list;
        }
        return list;
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType type) {
        return new OsList(this, columnIndex);
    }

    @Override
    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    @Override
    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    @Override
    public void setFloat(long columnIndex, float value) {
        set(columnIndex, value);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        set(columnIndex, value);
    }

    @Override
    public void setDate(long columnIndex, Date date) {
        set(columnIndex, date == null ? null : date.getTime());
    }

    @Override
    public void setLink(long columnIndex, long value) {
        set(columnIndex, table.getLinkTarget(columnIndex).getRow(value));
    }

    @Override
    public void nullifyLink(long columnIndex) {
        set(columnIndex, null);
    }
}
