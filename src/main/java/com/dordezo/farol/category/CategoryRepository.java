/*
 * Keeps one shared repository, built on first use, that gets a CategoryService implementation from
 * the SDK and passes through the observable list of all categories.
 */
package com.dordezo.farol.category;

import java.util.List;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class CategoryRepository {
    private final static String TAG = "a";
    private static CategoryRepository instance;

    private CategoryService service;

    private CategoryRepository() {
        service = FarolSdk.getInstance().createService(CategoryService.class);
    }

    /**
     * The first call builds the instance and every later call returns that same object.
     */
    public static CategoryRepository getInstance() {
        if (instance == null) {
            instance = new CategoryRepository();
        }

        return instance;
    }

    public Observable<List<Category>> loadCategories() {
        return service.getListAsObservable();
    }
}
