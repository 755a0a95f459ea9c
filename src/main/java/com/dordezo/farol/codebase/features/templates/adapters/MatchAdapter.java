/*
 * Shows the matches stored in Realm in a RecyclerView, one row per match with its name and its
 * start and end times. The constructor opens the default Realm and queries all matches sorted by
 * start. Rows are read from that live results object, and a listener added on attach calls
 * notifyDataSetChanged whenever the results change. filter swaps in a new query and moves the
 * listener to it. load asks CloudDataSync for the current event's matches, and detaching removes
 * the listener and closes the Realm.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.MatchORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.SessionPreferences;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class MatchAdapter extends TemplateAdapter {
    private Context context;
    private Realm realm;
    /**
     * Live query results behind every row; position n in getItemCount and bindViewHolder is
     * element n of this object, which filter replaces.
     */
    private RealmResults<MatchORM> results;
    /**
     * Set only in onAttachedToRecyclerView; while it is null, filter builds new results without
     * registering anything and detaching leaves the Realm open.
     */
    private RealmChangeListener<RealmResults<MatchORM>> changeListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MatchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    private void init(Context context) {
        this.context = context;
        realm = Realm.getDefaultInstance();
    }

    public MatchAdapter(Context context) {
        init(context);
        // Sorting by a single field name is ascending, so the earliest start comes first.
        this.results = realm.where(MatchORM.class).sort("start").findAll();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        changeListener = r -> onChange(r);
        results.addChangeListener(changeListener);
    }

    private void onChange(RealmResults r) {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // The changeListener check means the Realm is closed only if attach ran first.
        if (realm != null && changeListener != null) {
            results.removeChangeListener(changeListener);
            realm.close();
        }
    }

    public MatchAdapter.MatchViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.template_match, parent, false);
        MatchViewHolder holder = new MatchViewHolder(view);
        return holder;
    }

    public void bindViewHolder(MatchViewHolder holder, int position) {
        // The view holder keeps only the container, so each text view is looked up again on every
        // bind.
        MatchORM match = results.get(position);
        View view = holder.container;

        TextView nameView = (TextView) view.findViewById(R.id.name);
        nameView.setText(match.getName());

        TextView scheduleView = (TextView) view.findViewById(R.id.scheduleView);
        // Both times use DateFormat.getTimeFormat, which follows the device's 12- or 24-hour
        // setting, and are joined by a newline so the start sits above the end.
        scheduleView.setText(
                DateFormat.getTimeFormat(context).format(match.getStart())
                +"\n"+
                DateFormat.getTimeFormat(context).format(match.getEnd()));
    }

    @Override public int getItemCount() { return results.size(); }

    @Override
    public void load(Operation.VoidAction onSuccess, Operation.StringAction onFailure) {
        // The event id from SessionPreferences selects which matches are fetched; the method
        // references adapt the Operation callbacks to the parameter types CloudDataSync takes.
        CloudDataSync.loadMatches(
                SessionPreferences.getInstance(context).getEventId(),
                onSuccess::run,
                onFailure::run);
    }

    @Override public void filter(String query) {
        // The name condition is added only when the check on query passes; otherwise every match
        // is listed. The listener registered on attach moves to the new results object.
        RealmQuery realmQuery = realm.where(MatchORM.class);

        if(org.apache.commons.lang3.StringUtils.isNotEmpty(query))
            realmQuery = realmQuery.contains("name", query, Case.INSENSITIVE);

        if (changeListener != null) results.removeChangeListener(changeListener);
        // Sorted by start as in the constructor, so filtering keeps the same row order.
        results = realmQuery.sort("start").findAll();
        if (changeListener != null) results.addChangeListener(changeListener);
        notifyDataSetChanged();
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public MatchViewHolder(View view) {
            super(view);
            container = (View) view.findViewById(R.id.matchView);
        }
    }
}
