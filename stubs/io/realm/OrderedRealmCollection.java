// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import java.util.List;

/** A list of managed objects of one class that can be queried, sorted and deleted. */
public interface OrderedRealmCollection<E> extends List<E> {

    boolean isValid();

    boolean isManaged();

    RealmQuery<E> where();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);

    boolean deleteAllFromRealm();
}
