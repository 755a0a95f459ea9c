package com.dordezo.farol.multi.util;

import io.realm.ai;

import java.util.Collection;

public class RealmFilterBuilder<T> {

    private static RealmFilterBuilder instance;

    public static RealmFilterBuilder getInstance() {
        if (instance == null)
            instance = new RealmFilterBuilder();

        return instance;
    }

    public ai<?> applyOrFilters(ai<? extends T> query, Collection<String> values, String field) {
        int counter = 0;
        for (String id: values) {
            // c() is called only between conditions, never before the first.
            if (counter != 0) query = query.c();

            query = query.a(field, id);
            counter++;
        }

        // With no values, no conditions are added before e().g().
        return query.e().g();
    }

    public ai<?> applyAndFilters(ai<? extends T> query, Collection<String> values, String field) {
        for (String id: values) {
            query = query.b(field, id);
        }

        return query.e().g();
    }
}
