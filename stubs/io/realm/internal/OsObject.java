// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

/** Creates rows, with or without a primary key value (unique in its table). */
public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        // The models' primary keys are all strings.
        if (table.findFirstString(primaryKeyColumnIndex, (String) primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = table.addRow();
        table.getRow(rowIndex).setString(primaryKeyColumnIndex, (String) primaryKeyValue);
        return rowIndex;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.getRow(createRowWithPrimaryKey(table, table.getPrimaryKeyColumnIndex(), primaryKeyValue));
    }
}
