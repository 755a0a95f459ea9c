// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

/** Creates rows, with or without a primary key value. */
public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        long existing = primaryKeyValue instanceof Number
                ? table.findFirstLong(primaryKeyColumnIndex, ((Number) primaryKeyValue).longValue())
                : table.findFirstString(primaryKeyColumnIndex, (String) primaryKeyValue);
        if (existing != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = table.addRow();
        UncheckedRow row = table.getRow(rowIndex);
        if (primaryKeyValue instanceof Number) {
            row.setLong(primaryKeyColumnIndex, ((Number) primaryKeyValue).longValue());
        } else {
            row.setString(primaryKeyColumnIndex, (String) primaryKeyValue);
        }
        return rowIndex;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.getRow(createRowWithPrimaryKey(table, table.getPrimaryKeyColumnIndex(), primaryKeyValue));
    }
}
