package com.dordezo.farol.multi.util;

import io.realm.RealmQuery;

import java.util.Collection;

public class RealmFilterBuilder<T> {

    private static RealmFilterBuilder instance;

    public static RealmFilterBuilder getInstance() {
        if (instance == null)
            instance = new RealmFilterBuilder();

        return instance;
    }

    public RealmQuery<?> applyOrFilters(RealmQuery<? extends T> query, Collection<String> values, String field) {
        int counter = 0;
        // The group keeps the OR-terms apart from the conditions already in the query.
        query = query.beginGroup();
        for (String id: values) {
            // or() is called only between conditions, never before the first.
            if (counter != 0) query = query.or();

            query = query.equalTo(field, id);
            counter++;
        }
        query = query.endGroup();

        // With no values, no conditions are added before findAll().where().
        return query.findAll().where();
    }

    public RealmQuery<?> applyAndFilters(RealmQuery<? extends T> query, Collection<String> values, String field) {
        for (String id: values) {
            query = query.notEqualTo(field, id);
        }

        return query.findAll().where();
    }
}
