package com.dordezo.farol.codebase.features.templates.adapters;

import android.support.v7.widget.RecyclerView;

import com.dordezo.farol.codebase.features.templates.callbacks.Operation;

/**
 * An adapter that fetches its data through load and narrows the loaded data through filter.
 */
public abstract class TemplateAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Load data from outside sources
     */
    public abstract void load(Operation.VoidAction onComplete,
                              Operation.StringAction onError);

    /**
     * Filter on the data that has been loaded with
     * {@link TemplateAdapter#load(com.dordezo.farol.codebase.features.templates.callbacks.Operation.VoidAction, com.dordezo.farol.codebase.features.templates.callbacks.Operation.StringAction)}
     *
     * @param query the constraint to filter by
     */
    public abstract void filter(String query);
}
