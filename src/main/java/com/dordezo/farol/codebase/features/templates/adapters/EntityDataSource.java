/*
 * Feeds a RecyclerView with EntityORM rows, showing each row's name and details in the two text
 * lines of the platform's two-line list item. The rows shown (items) start as the full results
 * passed in. filter replaces them with a case-insensitive query over name and details, always
 * built from allItems, so one filter never narrows the result of an earlier one. While the adapter
 * is attached to a RecyclerView, a change listener sits on whichever results are current, and
 * filter moves it to each new result set. load only starts the entity sync and passes its outcome
 * to the two callbacks.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.EntityORM;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import io.realm.Case;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Lists the EntityORM rows handed in, each with its name and details, and redraws the list on each
 * change to the results.
 */
public class EntityDataSource extends TemplateAdapter {
    public class EntityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView detailsView;
        public EntityViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(android.R.id.text1);
            this.detailsView = view.findViewById(android.R.id.text2);
        }
    }

    private Activity activity;
    /**
     * Unfiltered results and the base of every filter query; it is never reassigned after the
     * constructor.
     */
    private final RealmResults<EntityORM> allItems;
    private RealmResults<EntityORM> items;
    /**
     * The results the listener is registered on, kept apart from items so the listener can be
     * removed from the exact results it was added to, even after filter has replaced items.
     */
    private RealmResults<EntityORM> listenedItems;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; filter and
     * detach test it to know whether a listener is currently registered.
     */
    private RealmChangeListener<RealmResults<EntityORM>> changeListener;

    public EntityDataSource(Activity activity, RealmResults<EntityORM> items) {
        this.activity = activity;
        this.allItems = items;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the current, possibly filtered, items, the same list getItemCount
        // counts.
        EntityORM entity = items.get(position);
        EntityViewHolder entityHolder = (EntityViewHolder) holder;
        entityHolder.nameView.setText(entity.getName());
        entityHolder.detailsView.setText(entity.getDetails());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new EntityViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The change set is ignored, so any change to the listened results redraws the whole list.
        changeListener = changeSet -> notifyDataSetChanged();
        listenedItems = items;
        listenedItems.addChangeListener(changeListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Skips removal on a detach with no earlier attach, or on a second detach; clearing the
        // field afterwards makes later filters stop moving the listener.
        if (changeListener != null) {
            listenedItems.removeChangeListener(changeListener);
            changeListener = null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void load(Operation.VoidAction onComplete,
                     Operation.StringAction onError) {
        // Entities of the "help" feature's entityId; the sync rewrites the EntityORM table.
        EventSyncIntentService.syncEntities(onComplete::run, onError::run);
    }

    /**
     * @param constraint the text to look for in the names and details
     */
    @Override
    public void filter(String constraint) {
        // Starts from allItems rather than items, so a new constraint replaces the last one; e.g.
        // filtering "ab" and then "a" still finds rows that contain "a" but not "ab".
        RealmQuery<EntityORM> query = allItems.where();

        // A null or empty constraint adds no condition, so findAll returns every row of allItems.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(constraint)) {
            // The group makes the two contains tests a single OR term, so a row matches when
            // either name or details holds the text, in any letter case.
            query = query.beginGroup().contains("name", constraint, Case.INSENSITIVE)
                    .or()
                    .contains("details", constraint, Case.INSENSITIVE).endGroup();
        }

        items = query.findAll();
        // Only while attached: the listener moves from the old results to the new ones, so changes
        // to the filtered set keep redrawing the list.
        if (changeListener != null) {
            listenedItems.removeChangeListener(changeListener);
            listenedItems = items;
            listenedItems.addChangeListener(changeListener);
        }
        // Redraws at once for the new result set rather than waiting for a change on it.
        notifyDataSetChanged();
    }
}
