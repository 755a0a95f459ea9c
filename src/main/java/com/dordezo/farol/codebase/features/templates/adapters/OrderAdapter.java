/*
 * Lists orders handed in by the caller as accordion rows. Each row shows the item name, the price
 * and a colored label for the latest status, and its body holds the company, the status again, a
 * rate button and a bug-report link. Tapping a row shows or hides the body. The orders list and a
 * parallel expanded list of per-position flags are read together by bindViewHolder, and filter
 * rebuilds both from a Realm query. A listener on the whole Realm, added on attach, appends flags
 * and redraws. Detaching removes the listener and closes the Realm, and load asks
 * EventSyncIntentService to sync orders.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.FeatureNavigator;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.OrderORM;
import com.dordezo.farol.codebase.models.StatusORM;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.multi.activity.RatingActivity;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends TemplateAdapter {
    private Context context;
    /**
     * Rows come from this list; the constructor keeps the caller's list as given and filter later
     * replaces it with sorted Realm results.
     */
    private List<OrderORM> orders;
    /**
     * One visibility flag per position in orders; bindViewHolder calls expanded.get(position), so
     * it needs at least as many entries as orders has.
     */
    private List<Boolean> expanded;

    private Realm realm;
    private RecyclerView recyclerView;
    private RealmChangeListener changeListener;

    /**
     * Value given to every new flag, so rows start open.
     */
    private boolean expandedByDefault = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((OrderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * expanded must exist before initExpanded appends to it, and context is set before any bind
     * can use it.
     */
    public OrderAdapter(Context context, List<OrderORM> orders) {
        expanded = new ArrayList<>();
        initRealm();
        this.context = context;
        this.orders = orders;
        initExpanded();
    }

    private void initRealm() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Appends one flag per order to the end of expanded; flags already there keep their values, so
     * a caller that wants exactly one flag per order clears the list first, as filter does.
     */
    public void initExpanded() {
        for(OrderORM order : orders)
            expanded.add(expandedByDefault);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

        changeListener = o -> onChange(o);
        // The listener is on the Realm itself, so it fires after a committed change to any object
        // in this Realm, not only to orders.
        realm.addChangeListener(changeListener);
    }

    /**
     * Each call appends another set of flags after the existing ones before redrawing every row.
     */
    private void onChange(Object o) {
        initExpanded();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Cleanup runs only if attach registered a listener; afterwards this adapter's Realm is
        // closed.
        if (realm != null && changeListener != null) {
            realm.removeChangeListener(changeListener);
            realm.close();
        }
    }

    private Context getContext() {
        return context;
    }

    public OrderAdapter.OrderViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.template_order, parent, false);
        OrderAdapter.OrderViewHolder holder = new OrderAdapter.OrderViewHolder(view);
        return holder;
    }

    public void bindViewHolder(OrderAdapter. OrderViewHolder holder, int position) {
        final OrderORM order = orders.get(position);
        final View view = holder.container;
        // A LocaleFormatter is built on every bind and formats the order value as currency.
        LocaleFormatter formatter = new LocaleFormatter(getContext());

        TextView orderNameView = (TextView) view.findViewById(R.id.orderName);
        orderNameView
                .setText(order.getEntityItem().getName());

        TextView orderValueView = (TextView) view.findViewById(R.id.orderPrice);
        orderValueView
                .setText(formatter.formatCurrency(order.getValue()));

        TextView orderStatusView = (TextView) view.findViewById(R.id.orderStatus);
        // latestStatus picks the status with the newest time. Its code drives both the label and
        // the color, and the same lookup is repeated for the second status view in the body.
        int statusInt = latestStatus(order.getOrderStatus()).getStatus();
        String status = statusLabel(statusInt);
        orderStatusView.setTextColor(colorForStatus(statusInt));
        orderStatusView.setText(status);

        TextView orderNameView2 = (TextView) view.findViewById(R.id.orderName2);
        orderNameView2
                .setText(order.getEntityItem().getName());

        TextView companyView = (TextView) view.findViewById(R.id.company);
        companyView
                .setText(order.getEntityItem().getOwner().getDetails().getCompany());

        TextView orderStatusView2 = (TextView) view.findViewById(R.id.orderStatus2);
        int statusInt2 = latestStatus(order.getOrderStatus()).getStatus();
        String status2 = statusLabel(statusInt2);
        orderStatusView2.setTextColor(colorForStatus(statusInt2));
        orderStatusView2.setText(status2);

        TextView bugReport = (TextView) view.findViewById(R.id.bug);
        bugReport.setOnClickListener(this::onBugClicked);
        final View accordionBody = view.findViewById(R.id.accordionBody);
        // Body visibility comes only from the stored flag, so a recycled view shows the state of
        // its new position, not the one it was last bound to.
        accordionBody.setVisibility(expanded.get(position) ? View.VISIBLE : View.GONE);

        View rateButton = view.findViewById(R.id.rate);
        // Opens RatingActivity through the adapter's context, passing the order id under the
        // "ENTITY_ID" extra.
        rateButton.setOnClickListener(v -> {
            final Intent intent = new Intent(context, RatingActivity.class);
            intent.putExtra("ENTITY_ID", order.getId());

            context.startActivity(intent);
        });

        view.setClickable(true);
        view.setFocusable(true);
        view.setActivated(true);

        // position is captured at bind time; notifyItemChanged in toggleAccordion rebinds the row,
        // which installs a fresh listener.
        view.setOnClickListener(v -> {
            toggleAccordion(accordionBody, position, v);
        });
    }

    private void onBugClicked(View view) {
        FeatureNavigator.sendContactEmail(context);
    }

    /**
     * Stores the inverse of the body's current visibility in the flag rather than flipping the
     * flag, then notifyItemChanged rebinds the row so bindViewHolder applies the new visibility.
     */
    private void toggleAccordion(View accordionBody, int position, View view) {
        boolean wasVisible = accordionBody.getVisibility() == View.VISIBLE;
        expanded.set(position, !wasVisible);
        notifyItemChanged(position);
    }

    /**
     * Linear scan keeping the entry with the latest time. With times 10:00, 12:00 and 11:00 the
     * 12:00 entry wins. Because before is strict, the earlier index is kept when times are equal.
     * An empty list returns null.
     */
    private StatusORM latestStatus(RealmList<StatusORM> statuses) {
        StatusORM latest = null;
        if(statuses.size() > 0)
            latest = statuses.get(0);

        for(int i = 1; i < statuses.size(); i++) {
            StatusORM next = statuses.get(i);
            if(latest.getTime().before(next.getTime()))
                latest = next;
        }

        return latest;
    }

    /**
     * Status 4 gives red, 3 gives yellow, and 1 and 2 give green; any other code keeps the default
     * from Color.rgb(255, 0, 255).
     */
    private int colorForStatus(int statusInt) {

        int color = Color.rgb(255, 0, 255);
        switch (statusInt) {
            case 4:
                color = Color.rgb(255, 0,0);
                break;
            case 3:
                color = Color.rgb(255, 255, 0);
                break;
            case 2:
                color = Color.rgb(0, 255, 0);
                break;
            case 1:
                color = Color.rgb(0, 255, 0);
                break;
        }
        return color;
    }

    @Override public int getItemCount() { return orders.size(); }

    @Override
    public void load(Operation.VoidAction onSuccess, Operation.StringAction onFailure) {
        EventSyncIntentService.syncOrders(
                getContext(),
                onSuccess::run,
                onFailure::run);
    }

    @Override
    public void filter(String query) {
        // This uses the adapter's realm field, not a new default Realm instance.
        RealmQuery realmQuery = realm.where(OrderORM.class);

        String[] fields = {
                "entityItem.name",
                "entityItem.owner.details.company",
                "value"
        };

        Sort[] sort = {
                Sort.DESCENDING,
                Sort.DESCENDING,
                Sort.DESCENDING,
        };

        if(org.apache.commons.lang3.StringUtils.isNotEmpty(query)) {
            // Every non-digit is stripped and the rest is parsed as the value to match. "ab12"
            // gives "12" and 12.0, and "1,50" gives "150" and 150.0, because separators are
            // dropped, not read. A query with no digits uses -1.0.
            String queryDigits = query.replaceAll("[^0-9]","");
            Double queryValue = -1.0;
            if(queryDigits.length() > 0)
                queryValue = Double.valueOf(queryDigits);

            // Name and company use a case-insensitive text match, and value is compared with
            // queryValue.
            realmQuery = realmQuery
                    .beginGroup()
                    .contains(fields[0], query, Case.INSENSITIVE)
                    .or()
                    .contains(fields[1], query, Case.INSENSITIVE)
                    .or()
                    .equalTo(fields[2], queryValue)
                    .endGroup();
        }

        RealmResults results = realmQuery.findAll();
        // Results are sorted descending by name, then company, then value. expanded is
        // rebuilt with one default flag per order.
        orders = results.sort(fields, sort);
        expanded.clear();
        initExpanded();

        notifyDataSetChanged();
    }

    /**
     * Maps status codes 1 to 4 to the labels below; any other code shows "*".
     */
    private String statusLabel(int statusNumber)
    {
        String status = "*";

        switch (statusNumber)
        {
            case 4:
                status = "Anulado";
                break;
            case 2:
                status = "Disponível";
                break;
            case 3:
                status = "Pendente";
                break;
            case 1:
                status = "Criado";
                break;

        }
        return status;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public OrderViewHolder(View view) {
            super(view);
            // Every view that bindViewHolder fills is looked up inside this orderView container.
            container = (View) view.findViewById(R.id.orderView);
        }
    }
}
