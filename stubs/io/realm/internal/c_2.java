// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

/** ColumnInfo under the short member names some generated proxies call. */
public abstract class c_2 extends ColumnInfo {

    protected c_2(int columnCount) {
        super(columnCount);
    }

    // Overridden by the generated column infos; never called.
    protected void a(c_2 src, c_2 dst) {
    }
}
