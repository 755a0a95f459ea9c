// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list cell of a row: target rows of a link list (deleted targets drop out), or plain values of
 * a value list.
 */
public class OsList {
    private final UncheckedRow row;
    private final long columnIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
    }

    private static void dropDeleted(List<Object> list) {
        for (Iterator<Object> it = list.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item instanceof UncheckedRow && !((UncheckedRow) item).isAttached()) {
                it.remove();
            }
        }
    }

    private List<Object> cells() {
        List<Object> list = new ArrayList<>(row.getListCell(columnIndex));
        dropDeleted(list);
        return list;
    }

    private List<Object> cellsForWrite() {
        row.getTable().store.checkWritable();
        List<Object> list = row.getListCell(columnIndex);
        List<Object> old = new ArrayList<>(list);
        row.getTable().store.journal(() -> {
            list.clear();
            list.addAll(old);
        });
        dropDeleted(list);
        return list;
    }

    private Table target() {
        return row.getTable().getLinkTarget(columnIndex);
    }

    public boolean isValid() {
        return row.isAttached();
    }

    public long size() {
        return cells().size();
    }

    public UncheckedRow getUncheckedRow(long index) {
        return (UncheckedRow) cells().get((int) index);
    }

    public Object getValue(long index) {
        return cells().get((int) index);
    }

    public void addRow(long targetRowIndex) {
        cellsForWrite().add(target().getRow(targetRowIndex));
    }

    public void insertRow(long pos, long targetRowIndex) {
        cellsForWrite().add((int) pos, target().getRow(targetRowIndex));
    }

    public void setRow(long pos, long targetRowIndex) {
        cellsForWrite().set((int) pos, target().getRow(targetRowIndex));
    }

    /**
     * Values of every type go through these generic members, where the library's OsList has typed
     * ones such as addLong, addDouble, addBoolean and addDate; only addNull and addString keep the
     * library's names here, and both forward to addValue.
     */
    public void addValue(Object value) {
        cellsForWrite().add(value);
    }

    public void insertValue(long pos, Object value) {
        cellsForWrite().add((int) pos, value);
    }

    public void setValue(long pos, Object value) {
        cellsForWrite().set((int) pos, value);
    }

    public void addNull() {
        addValue(null);
    }

    public void addString(String value) {
        addValue(value);
    }

    public void remove(long index) {
        cellsForWrite().remove((int) index);
    }

    public void removeAll() {
        cellsForWrite().clear();
    }

    public void deleteAll() {
        for (Object item : cells().toArray()) {
            UncheckedRow target = (UncheckedRow) item;
            target.getTable().moveLastOver(target.getIndex());
        }
    }

    // The same members under the short names the generated proxies call.

    public long c() {
        return size();
    }

    public void b() {
        removeAll();
    }

    public void b(long targetRowIndex) {
        addRow(targetRowIndex);
    }

    public void b(long pos, long targetRowIndex) {
        setRow(pos, targetRowIndex);
    }

    public void a() {
        addNull();
    }

    public void a(String value) {
        addString(value);
    }
}
