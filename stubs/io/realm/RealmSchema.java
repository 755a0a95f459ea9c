// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

/** Tables and column infos of a realm's model classes. */
public class RealmSchema {
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return Realm.columnInfo(realm.configuration, RealmProxyMediator.getOriginalModelClass(clazz));
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return realm.store.getTable(Realm.mediator(realm.configuration)
                .getSimpleClassNameImpl(RealmProxyMediator.getOriginalModelClass(clazz)));
    }

    // The same member under the short name some generated proxies call.
    public ColumnInfo c(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }
}
