/*
 * Feeds a RecyclerView with coupon cards built from NextEventORM records in the default Realm. The
 * constructor opens the Realm and loads every record. filter replaces that list with a sorted
 * query filtered by text and category, and bindViewHolder fills each card from the list, including
 * prices, expiry date and two remote images. While the adapter is attached to a RecyclerView, a
 * change listener on the whole Realm refreshes the list; detaching removes it and closes the
 * Realm. load starts a sync through EventSyncIntentService and passes the completion and error
 * actions on.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.codebase.util.DateHelper;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.Pair;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.shapes.CurvedShape;
import com.dordezo.farol.codebase.util.shapes.ShapedDrawable;
import com.dordezo.farol.multi.activity.CouponActivity;
import com.dordezo.farol.multi.fragment.SearchFilterFragment;
import com.dordezo.farol.multi.service.EventSyncIntentService;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.Iterator;
import java.util.List;

public class CouponDataSource extends TemplateAdapter {
    public static final String TAG = "com.dordezo.farol.codebase.features.templates.a.c";
    private Realm realm;
    private List<NextEventORM> items;
    /**
     * The listener is registered on the Realm itself, so any write to the Realm, not only to
     * coupons, triggers a full refresh.
     */
    private RealmChangeListener changeListener;;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CouponViewHolder instances.
        bindViewHolder((CouponViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    private void initRealm() {
        realm = Realm.getDefaultInstance();
    }

    public CouponDataSource(Context context) {
        initRealm();

        this.context = context;
        items = realm.where(NextEventORM.class).findAll();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        changeListener = o -> onChange(o);
        // The listener is created on attach, not in the constructor, so it exists only while a
        // RecyclerView shows the data.
        realm.addChangeListener(changeListener);
    }

    private void onChange(Object o) {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // The Realm is closed only when a listener was registered, which means only after the
        // adapter was attached once.
        if (realm != null && changeListener != null) {
            realm.removeChangeListener(changeListener);
            realm.close();
        }
    }

    private Context getContext() {
        return context;
    }

    public CouponViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_coupon, parent, false);
        CouponViewHolder viewHolder = new CouponViewHolder(view);
        return viewHolder;
    }

    public void bindViewHolder(CouponViewHolder holder, int position) {
        // position indexes the current items list, which filter may have replaced.
        NextEventORM coupon = items.get(position);
        View view = holder.rootView;

        LocaleFormatter currencyFormatter = new LocaleFormatter(getContext());

        TextView titleView = view.findViewById(com.dordezo.farol.R.id.title);
        titleView.setText(coupon.getName());

        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(coupon.getDetails());

        TextView discountPercentage = view.findViewById(R.id.discountPercentage);
        // The stored discount is a whole percentage turned into a fraction: 25 becomes 0.25f
        // before formatPercent formats it.
        discountPercentage.setText(currencyFormatter.formatPercent(coupon.getPercentDiscount().intValue()/100.0f));

        TextView discountPrice = view.findViewById(R.id.discountPrice);
        discountPrice.setText(currencyFormatter.formatCurrency(coupon.getPriceWithDiscount()));

        TextView normalPrice = view.findViewById(R.id.fullPrice);
        normalPrice.setText(currencyFormatter.formatCurrency(coupon.getPriceNoDiscount()));
        AppUtils.setStrikeThrough(normalPrice);

        TextView expirationDate = view.findViewById(R.id.expirationDate);
        CalendarDate calendarDate = DateHelper.toCalendarDate(coupon.getEndOn());
        // The date shows the day and the first three letters of the month, upper-cased; day 7 of a
        // month named March gives 'VAL: 7 MAR'. The month name must have at least three
        // characters.
        expirationDate.setText("VAL: " + calendarDate.day + " " + calendarDate.monthName.substring(0, 3).toUpperCase());

        ImageView productImage = view.findViewById(R.id.productImage);

        // The coupon is looked up again by id to read its category, which picks a drawable named
        // category_ plus that value. That drawable serves as both placeholder and error image for
        // the picture.
        int categoryResId = AppUtils.getResourceId("category_" + realm.where(NextEventORM.class).equalTo("id", coupon.getId()).findFirst().getCategory(), "drawable", context);
        FarolSdk.getInstance().loadImage(FarolSdk.getFileUrl2("evt_event", coupon.getId(), "picture", "png").toString(), productImage, categoryResId, categoryResId);

        ImageView vendorImage = view.findViewById(R.id.vendorImage);

        int companyResId = AppUtils.getResourceId("company_logo", "drawable", context);

        // The event's owner supplies the user id whose avatar fills the vendor image, with the
        // company_logo drawable as fallback.
        NextEventORM event = realm.where(NextEventORM.class).equalTo("id", coupon.getId()).findFirst();
        FarolSdk.getInstance().loadImage(FarolSdk.getFileUrl2("bas_user", event.getOwner().getId(), "avatar", "png").toString(), vendorImage, companyResId, companyResId);

        view.findViewById(R.id.couponDescriptionView).setBackground(ShapedDrawable.fromShape(new CurvedShape()));

        view.setClickable(true);
        view.setFocusable(true);
        // Each bind sets a new click listener, so a recycled view always opens the coupon it
        // currently shows.
        view.setOnClickListener(view4 -> openCoupon(coupon, view));
    }

    private void openCoupon(NextEventORM coupon, View view) {
        Intent intent = new Intent(context, CouponActivity.class);
        // The coupon id is passed under the CouponActivity class name as the extra key.
        intent.putExtra("com.dordezo.farol.multi.activity.CouponActivity", coupon.getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void load(Operation.VoidAction onComplete,
                     Operation.StringAction onError) {
        EventSyncIntentService.syncNextEvents(context, onComplete::run, onError::run);
    }

    /**
     * @param constraint the string to look for in the names and details
     */
    @Override
    public void filter(String constraint) {
        RealmQuery<NextEventORM> query = realm.where(NextEventORM.class);

        // An empty or null constraint adds no text condition; otherwise the name or the details
        // must contain it, ignoring case.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(constraint)) {
            query = query.beginGroup().contains("name", constraint, io.realm.Case.INSENSITIVE)
                .or()
                .contains("details", constraint, io.realm.Case.INSENSITIVE).endGroup();
        }

        // PreferenceHelper is initialized on demand because the category selections are read from
        // it.
        if (!PreferenceHelper.isInitialized()) {
            PreferenceHelper.init(context);
        }

        // Selected categories are OR-ed together inside one group
        Boolean isFirst = true;
        Iterator<Pair<String, String>> iterator = SearchFilterFragment.Companion.getCategories().iterator();
        while (iterator.hasNext()) {
            Pair<String, String> pair = iterator.next();
            // A category counts as selected when its saved preference is non-empty. The query then
            // matches the category field against the pair's key, not against the saved value.
            String currentCategory = PreferenceHelper.get(pair.key, "");

            if (!currentCategory.isEmpty()) {
                if (isFirst) {
                    query = query.beginGroup();
                    isFirst = false;
                } else {
                    query = query.or();
                }

                // With keys A, B and C and only A and C selected, this builds (category = A or
                // category = C).
                query = query.equalTo("category", pair.key);
            }
        }

        // If isFirst is still true, no category was selected, so no group was opened and none must
        // be closed.
        if (!isFirst) {
            query = query.endGroup();
        }

        // Results sort by name, then by details, both ascending, then by discounted price and
        // discount percentage, both descending.
        items = query.findAll()
                .sort(new String[] { "name", "details", "priceWithDiscount", "percentDiscount"},
                new Sort[] { Sort.ASCENDING, Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING});

        notifyDataSetChanged();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public CouponViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.couponView);
        }
    }
}
