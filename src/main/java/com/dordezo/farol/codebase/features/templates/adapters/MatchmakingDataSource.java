/*
 * Feeds a RecyclerView with company cards built from CompanyORM records in the default Realm. Each
 * card shows the company name and a liked marker and opens MatchActivity on tap. The change
 * listener sits on the current RealmResults, so filter must move it from the old results to the
 * new ones. load asks CloudDataSync for the match companies of the event id saved in
 * SessionPreferences. Detaching from the RecyclerView removes the listener and closes the Realm.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MatchActivity;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.CompanyORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.SessionPreferences;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmChangeListener;

public class MatchmakingDataSource extends TemplateAdapter {
    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public CompanyViewHolder(View view) {
            super(view);
            // rootView is the companyView child, not the inflated layout root, and bindViewHolder
            // looks up the name and marker inside it.
            this.rootView = view.findViewById(R.id.companyView);
        }
    }

    private Realm realm;
    private RealmResults<CompanyORM> items;
    private Context context;
    private RealmChangeListener<RealmResults<CompanyORM>> changeListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CompanyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    private void init(Context context) {
        this.context = context;
        realm = Realm.getDefaultInstance();
    }

    public MatchmakingDataSource(Context context) {
        init(context);

        items = realm.where(CompanyORM.class).findAll();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The listener is created on attach, so until then filter neither removes nor adds a
        // listener.
        changeListener = changeSet -> onChange(changeSet);
        items.addChangeListener(changeListener);
    }

    private void onChange(RealmResults changeSet) {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // The Realm is closed only if a listener was created, which means only after an attach.
        if (realm != null && changeListener != null) {
            items.removeChangeListener(changeListener);
            realm.close();
        }
    }

    public CompanyViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_company, parent, false);
        CompanyViewHolder viewHolder = new CompanyViewHolder(view);
        return viewHolder;
    }

    public void bindViewHolder(CompanyViewHolder holder, int position) {
        CompanyORM company = items.get(position);

        View view = holder.rootView;
        TextView textView = view.findViewById(R.id.name);
        textView.setText(company.getName());

        // GONE removes the marker's space, and setting the visibility in both cases resets
        // recycled views.
        if (company.getLiked()) {
            view.findViewById(R.id.liked).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.liked).setVisibility(View.GONE);
        }

        // Only the id is captured by the click listener, not the Realm object.
        final String companyId = company.getId();

        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(view2 -> openMatch(companyId, view));
    }

    private void openMatch(String companyId, View view) {
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra(MatchActivity.idExtraKey, companyId);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void load(Operation.VoidAction onComplete,
                     Operation.StringAction onError) {
        // The event id is read at load time, so the companies fetched follow whatever event the
        // session holds at that moment.
        CloudDataSync.loadMatchCompanies(SessionPreferences.getInstance(context).getEventId(),
                onComplete::run, onError::run);
    }

    /**
     * @param constraint the text to look for in the company names
     */
    @Override
    public void filter(String constraint) {
        RealmQuery<CompanyORM> query = realm.where(CompanyORM.class);

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(constraint)) {
            // With an empty or null constraint the query matches all companies.
            query = query.contains("name", constraint, io.realm.Case.INSENSITIVE);
        }

        if (changeListener != null) {
            // The listener is taken off the old results before they are replaced; otherwise it
            // would keep firing for results no longer shown while the new ones got no updates.
            items.removeChangeListener(changeListener);
        }
        items = query.findAll();
        if (changeListener != null) {
            items.addChangeListener(changeListener);
        }
        notifyDataSetChanged();
    }
}
