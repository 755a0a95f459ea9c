// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

/** The column info base some generated proxies name in package io.realm. */
public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    // Overridden by the generated column infos; never called.
    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
    }
}
