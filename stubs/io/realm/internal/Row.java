// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/** A row of a table, as the proxies read and write it. */
public interface Row {
    /**
     * Unlike the library's Row, this interface declares no binary accessors (getBinaryByteArray,
     * setBinaryByteArray) and no column metadata such as getColumnType; it offers only the typed
     * getters and setters listed here.
     */
    long getIndex();
    Table getTable();
    boolean isAttached();

    boolean isNull(long columnIndex);
    String getString(long columnIndex);
    long getLong(long columnIndex);
    boolean getBoolean(long columnIndex);
    float getFloat(long columnIndex);
    double getDouble(long columnIndex);
    Date getDate(long columnIndex);
    boolean isNullLink(long columnIndex);
    long getLink(long columnIndex);
    OsList getModelList(long columnIndex);
    OsList getValueList(long columnIndex, RealmFieldType type);

    void setNull(long columnIndex);
    void setString(long columnIndex, String value);
    void setLong(long columnIndex, long value);
    void setBoolean(long columnIndex, boolean value);
    void setFloat(long columnIndex, float value);
    void setDouble(long columnIndex, double value);
    void setDate(long columnIndex, Date date);
    void setLink(long columnIndex, long value);
    void nullifyLink(long columnIndex);

    // The same members under the short names the generated proxies call.

    default long c() {
        return getIndex();
    }

    default Table b() {
        return getTable();
    }

    default boolean b(long columnIndex) {
        return isNull(columnIndex);
    }

    default String l(long columnIndex) {
        return getString(columnIndex);
    }

    default long g(long columnIndex) {
        return getLong(columnIndex);
    }

    default boolean h(long columnIndex) {
        return getBoolean(columnIndex);
    }

    default float i(long columnIndex) {
        return getFloat(columnIndex);
    }

    default double j(long columnIndex) {
        return getDouble(columnIndex);
    }

    default Date k(long columnIndex) {
        return getDate(columnIndex);
    }

    default boolean a(long columnIndex) {
        return isNullLink(columnIndex);
    }

    default long n(long columnIndex) {
        return getLink(columnIndex);
    }

    default OsList d(long columnIndex) {
        return getModelList(columnIndex);
    }

    default OsList a(long columnIndex, RealmFieldType type) {
        return getValueList(columnIndex, type);
    }

    default void c(long columnIndex) {
        setNull(columnIndex);
    }

    default void a(long columnIndex, String value) {
        setString(columnIndex, value);
    }

    default void a(long columnIndex, long value) {
        setLong(columnIndex, value);
    }

    default void a(long columnIndex, boolean value) {
        setBoolean(columnIndex, value);
    }

    default void a(long columnIndex, float value) {
        setFloat(columnIndex, value);
    }

    default void a(long columnIndex, double value) {
        setDouble(columnIndex, value);
    }

    default void a(long columnIndex, Date value) {
        setDate(columnIndex, value);
    }

    default void b(long columnIndex, long value) {
        setLink(columnIndex, value);
    }

    default void o(long columnIndex) {
        nullifyLink(columnIndex);
    }
}
