/*
 * Base for ArrayAdapter spinners that use the template_spinner layout and its name text view for
 * both the closed view and the drop-down list. Subclasses supply getView, and getDropDownView
 * reuses it so both look the same.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dordezo.R;

import java.util.List;

public abstract class RealmRecyclerAdapter<T> extends ArrayAdapter<T> {
    protected LayoutInflater inflater;
    protected int layoutResource;
    protected int textViewResource;

    private void initFields(LayoutInflater inflater, int resource, int textViewResource) {
        this.inflater = inflater;
        layoutResource = resource;
        this.textViewResource = textViewResource;
        // The drop-down list inflates the same layout as the closed spinner.
        setDropDownViewResource(resource);
    }

    public RealmRecyclerAdapter(Activity activity, List<T> dataSource) {
        // The layout and text view ids passed to ArrayAdapter are the same ones stored in the
        // fields below.
        super(activity, R.layout.template_spinner, R.id.name, dataSource);
        initFields(activity.getLayoutInflater(), R.layout.template_spinner, R.id.name);
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        return getView(position, convertView, parent);
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }
}
