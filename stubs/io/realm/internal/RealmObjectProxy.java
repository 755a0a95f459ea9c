// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Implemented by the generated proxies (the managed objects). Each proxy implements one of the
 * names of each member; the defaults forward between the names.
 */
public interface RealmObjectProxy extends RealmModel {

    default void realm$injectObjectContext() {
        c();
    }

    default ProxyState<?> realmGet$proxyState() {
        return d();
    }

    default void c() {
        injectObjectContext();
    }

    default void injectObjectContext() {
        realm$injectObjectContext();
    }

    default ProxyState<?> d() {
        return realmGet$proxyState();
    }

    /**
     * A detached copy made at some depth. Each proxy reads back its own entries, under the field
     * names it uses (minDepth/object or a/b).
     */
    class CacheData<E> {
        public int minDepth;
        public final E object;
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
            this.a = minDepth;
            this.b = object;
        }
    }
}
