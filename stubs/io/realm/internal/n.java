// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal;

import io.realm.t;

/** RealmObjectProxy under the short names some generated proxies use. */
public interface n extends RealmObjectProxy {

    @Override
    void c();

    @Override
    t<?> d();

    /** CacheData under the short name some generated proxies use. */
    class a_2<E> extends CacheData<E> {

        public a_2(int minDepth, E object) {
            super(minDepth, object);
        }
    }
}
