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

import io.realm.ai;
import io.realm.aj;
import io.realm.Realm;
import io.realm.z;

/**
 * Lists CompanyORM rows from a Realm held by this adapter and redraws the list on each change to
 * the results.
 */
public class MatchmakingDataSource extends TemplateAdapter {
    public class CompanyViewHolder extends RecyclerView.x {
        public View rootView;
        public CompanyViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.companyView);
        }
    }

    private Realm realm;
    private aj<CompanyORM> items;
    private Context context;
    private z<aj<CompanyORM>> changeListener;

    @Override
    public void a(RecyclerView.x holder, int position) {
        bindViewHolder((CompanyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.x b(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    private void init(Context context) {
        this.context = context;
        // The Realm opened here is closed further down, together with removing the change
        // listener.
        realm = Realm.n();
    }

    public MatchmakingDataSource(Context context) {
        init(context);

        items = realm.b(CompanyORM.class).e();
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);

        // The listener is kept in a field so the same reference can be removed later.
        changeListener = changeSet -> onChange(changeSet);
        items.a(changeListener);
    }

    private void onChange(aj changeSet) {
        // Every change redraws the whole list. No per-item updates are sent.
        f();
    }

    @Override
    public void b(RecyclerView recyclerView) {
        super.b(recyclerView);

        // changeListener is set only once the listener has been registered above, so nothing is
        // removed or closed before that.
        if (realm != null && changeListener != null) {
            items.b(changeListener);
            realm.close();
        }
    }

    public CompanyViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_company, parent, false);
        CompanyViewHolder viewHolder = new CompanyViewHolder(view);
        return viewHolder;
    }

    public void bindViewHolder(CompanyViewHolder holder, int position) {
        CompanyORM company = items.get(position);

        View view = holder.rootView;
        TextView textView = view.findViewById(R.id.name);
        textView.setText(company.getName());

        if (company.getLiked()) {
            view.findViewById(R.id.liked).setVisibility(View.VISIBLE);
        }

        // The id is copied into a final local, so the click lambda captures a String rather than
        // the Realm object.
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
    public int a() {
        return items.size();
    }

    @Override
    public void load(Operation.VoidAction onComplete,
                     Operation.StringAction onError) {
        // Loads companies for the event id saved in the session. The outcome arrives through the
        // given callbacks.
        CloudDataSync.loadMatchCompanies(SessionPreferences.getInstance(context).getEventId(),
                onComplete::run, onError::run);
    }

    /**
     * @param constraint the text to look for in the company names
     */
    @Override
    public void filter(String constraint) {
        ai<CompanyORM> query = realm.b(CompanyORM.class);

        // The name condition is added only when this check on constraint passes. Otherwise every
        // company is listed.
        if (org.apache.commons.b.e.c(constraint)) {
            // A case-insensitive match on the name field.
            query = query.c("name", constraint, io.realm.d_2.INSENSITIVE);
        }

        // Replaces the list and redraws everything.
        items = query.e();
        f();
    }
}
