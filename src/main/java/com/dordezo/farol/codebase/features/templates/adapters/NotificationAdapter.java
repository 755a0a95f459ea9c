/*
 * Shows the notifications stored in Realm in a RecyclerView, one row per notification with its
 * message and a relative time. The constructor opens the default Realm and queries every
 * notification. A listener added on attach redraws the list whenever those live results change,
 * and filter replaces the results while keeping that listener. load asks CloudDataSync to fetch
 * notifications, and detaching removes the listener and closes the Realm.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.NotificationORM;
import com.dordezo.farol.codebase.service.CloudDataSync;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

public class NotificationAdapter extends TemplateAdapter {
    private Context context;
    private Realm realm;
    /**
     * Live results behind every row; filter replaces this object, so positions always refer to the
     * latest query.
     */
    private RealmResults<NotificationORM> results;
    /**
     * Assigned only on attach; before that, filter registers nothing on new results and detaching
     * does not close the Realm.
     */
    private RealmChangeListener<RealmResults<NotificationORM>> changeListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((NotificationViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    private void init(Context context) {
        this.context = context;
        realm = Realm.getDefaultInstance();
    }

    public NotificationAdapter(Context context) {
        init(context);
        // No sort is applied, so rows follow the order Realm returns.
        this.results = realm.where(NotificationORM.class).findAll();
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

        // The Realm is closed only when a listener was registered, that is after attach has run.
        if (realm != null && changeListener != null) {
            results.removeChangeListener(changeListener);
            realm.close();
        }
    }

    public NotificationViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.template_notification, parent, false);
        NotificationViewHolder holder = new NotificationViewHolder(view);
        return holder;
    }

    public void bindViewHolder(NotificationViewHolder holder, int position) {
        NotificationORM notification = results.get(position);
        // Child views are found through the holder's container on every bind, since the holder
        // keeps no direct references to them.
        View view = holder.container;

        TextView message = (TextView) view.findViewById(R.id.messageTextView);

        message.setText(notification.getMessage());

        Date notificationTime = notification.getTime();

        // When getTime returns null, the time view is not written during this bind.
        if (notificationTime != null) {
            TextView time = (TextView) view.findViewById(R.id.timeTextView);
            // With DAY_IN_MILLIS as the minimum resolution the span is given in days at finest,
            // and the time of day is added after it. Notifications older than WEEK_IN_MILLIS show
            // an absolute date, which FORMAT_SHOW_YEAR makes include the year.
            time.setText(DateUtils.getRelativeDateTimeString(context, notificationTime.getTime(), DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_SHOW_YEAR).toString());
        }
    }

    @Override public int getItemCount() { return results.size(); }

    @Override
    public void load(Operation.VoidAction onSuccess, Operation.StringAction onFailure) {
        // No event id is passed here, so the fetch is not limited to the current session's event.
        CloudDataSync.loadNotifications(
                onSuccess::run,
                onFailure::run);
    }

    @Override public void filter(String query) {
        // The message condition is added only when the check on query passes. The listener from
        // attach moves to the new results object.
        RealmQuery realmQuery = realm.where(NotificationORM.class);

        if(org.apache.commons.lang3.StringUtils.isNotEmpty(query))
            realmQuery = realmQuery.contains("message", query, Case.INSENSITIVE);

        if (changeListener != null) results.removeChangeListener(changeListener);
        // No sort, unlike the match list; filtered rows keep Realm's order.
        results = realmQuery.findAll();
        if (changeListener != null) results.addChangeListener(changeListener);
        notifyDataSetChanged();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public NotificationViewHolder(View view) {
            super(view);
            container = (View) view.findViewById(R.id.notificationView);
        }
    }
}
