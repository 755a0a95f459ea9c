package com.dordezo.farol.codebase.util;

import io.realm.ab;
import io.realm.aj;

public class RealmListUtils<T> {

    /**
     * Copies every element of the sub-list into a newly built list. fieldName is passed through as
     * is.
     */
    public static ab subListCopy(ab list, String fieldName) {
        aj subList = list.a(fieldName);
        ab copiedList = new ab();
        copiedList.addAll((subList.subList(0, subList.size())));
        return copiedList;
    }

}
