// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.Store;

/** Realm under the short name some generated proxies use; every realm instance is one. */
public class v extends Realm {

    v(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }
}
