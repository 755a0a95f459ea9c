/*
 * Copies the elements of a RealmList, sorted ascending by one field, into a new RealmList.
 */
package com.dordezo.farol.codebase.util;

import io.realm.RealmList;
import io.realm.RealmResults;

public class RealmListUtils<T> {

    public static RealmList subListCopy(RealmList list, String fieldName) {
        // sort returns sorted RealmResults and does not reorder the source list.
        RealmResults subList = list.sort(fieldName);
        RealmList copiedList = new RealmList();
        copiedList.addAll((subList.subList(0, subList.size())));
        return copiedList;
    }

}
