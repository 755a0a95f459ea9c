/*
 * Keeps an in-memory shopping list built from NextEventORM items, each wrapped in a ShopItem that
 * carries a quantity, and shows one row per item with its name, quantity and total price. The add
 * and remove buttons change the quantity in place and redraw only that row. Reaching zero removes
 * the item and reports it through removeListener. Callers add items with addItem and read them
 * with getItems. A default Realm is opened on attach only to redraw on any Realm change and is
 * closed on detach; load and filter do nothing.
 */
package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.ShopItem;
import com.dordezo.farol.codebase.util.LocaleFormatter;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends TemplateAdapter {
    private Context context;
    private Realm realm;
    /**
     * The adapter's own list: the constructor wraps each given item, so later changes to the
     * caller's list don't reach it, and quantities live only here.
     */
    private List<ShopItem> items;
    /**
     * Optional; when set, it is called with the removed item's dataObject when its quantity drops
     * to zero.
     */
    private Callbacks.ValueCallback removeListener;
    private RealmChangeListener changeListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ShopItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        changeListener = o -> onChange(o);
        // The Realm is opened here rather than in the constructor, so it exists only between
        // attach and detach.
        realm = Realm.getDefaultInstance();
        realm.addChangeListener(changeListener);
    }

    private void init(Context context) {
        this.context = context;
    }

    public ShopListAdapter(Context context, List<NextEventORM> items) {
        init(context);

        this.items = new ArrayList<>();

        for(NextEventORM item : items) {
            ShopItem si = new ShopItem(item);
            this.items.add(si);
        }
    }

    private void onChange(Object o) {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        if (realm != null && changeListener != null) {
            realm.removeChangeListener(changeListener);
            realm.close();
        }
    }

    private Context getContext() {
        return context;
    }

    public ShopItemViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.template_shopping_list_item, parent, false);
        ShopItemViewHolder holder = new ShopItemViewHolder(view);
        return holder;
    }

    public void bindViewHolder(ShopItemViewHolder holder, int position) {
        final ShopItem item = items.get(position);
        final View view = holder.container;

        updateRow(item, view);

        // The view with id buttonAdd is held in lessImage and raises the quantity; buttonRemove is
        // held in moreImage and lowers it.
        ImageView lessImage = (ImageView) view.findViewById(R.id.buttonAdd);
        lessImage.setClickable(true);
        lessImage.setFocusable(true);
        // The lambdas capture this bind's item and row view, so they act on that item object
        // directly rather than on a position.
        lessImage.setOnClickListener(v -> {
            increaseQuantity(item, view, v);
        });

        ImageView moreImage = (ImageView) view.findViewById(R.id.buttonRemove);
        moreImage.setClickable(true);
        moreImage.setFocusable(true);
        moreImage.setOnClickListener(v -> {
            decreaseQuantity(item, view, v);
        });
    }

    private void increaseQuantity(ShopItem item, View view, View v) {
        // dataObject.getQuantity is the upper bound: with a bound of 3 and a quantity of 3 the
        // toast shows and nothing changes.
        int qty = item.dataObject.getQuantity();
        if(item.quantity < qty) {
            item.quantity++;
            updateRow(item, view);
        } else {
            Toast.makeText(getContext(), "Você atingiu o limite de unidades disponíveis para compra deste produto.", Toast.LENGTH_LONG).show();
        }
    }

    private void decreaseQuantity(ShopItem item, View view, View v) {
        // At zero or below nothing happens. From 1 the quantity becomes 0 and the row is updated.
        // The item is then removed by identity and the whole list redrawn before the listener is
        // told.
        if(item.quantity > 0) {
            item.quantity--;
            updateRow(item, view);

            if(item.quantity <= 0) {
                items.remove(item);
                notifyDataSetChanged();

                if(removeListener != null)
                    removeListener.exec(item.dataObject);
            }
        }
    }

    /**
     * Returns the adapter's own list, so callers see the current quantities; changes they make are
     * shown only after the next redraw.
     */
    public List<ShopItem> getItems() {
        return items;
    }

    /**
     * The new ShopItem starts with whatever quantity its constructor sets; the whole list is
     * redrawn.
     */
    public void addItem(NextEventORM item) {
        items.add(new ShopItem(item));
        notifyDataSetChanged();
    }

    /**
     * Used both on bind and after each button click; clicks rewrite the row's views directly
     * without notifying the adapter.
     */
    private void updateRow(ShopItem item, View view) {
        LocaleFormatter formatter = new LocaleFormatter(getContext());

        TextView nameView = (TextView) view.findViewById(R.id.name);
        nameView.setText(item.dataObject.getName());

        TextView totalPriceView = (TextView) view.findViewById(R.id.total);
        // Total is the discounted unit price times the quantity, for example 2.5 × 4 = 10.0,
        // formatted as currency by LocaleFormatter.
        Float price = item.dataObject.getPriceWithDiscount() * item.quantity;
        totalPriceView.setText(formatter.formatCurrency(price));

        TextView quantityView = (TextView) view.findViewById(R.id.quantity);
        quantityView.setText(String.valueOf(item.quantity));
    }

    public void setRemoveListener(Callbacks.ValueCallback removeListener) {
        this.removeListener = removeListener;
    }

    @Override public int getItemCount() { return items.size(); }

    @Override
    public void load(Operation.VoidAction onSuccess, Operation.StringAction onFailure) {
    }

    @Override public void filter(String query) {
    }

    public class ShopItemViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ShopItemViewHolder(View view) {
            super(view);
            // Every view that updateRow and bindViewHolder use is looked up inside this
            // shopItemView container.
            container = (View) view.findViewById(R.id.shopItemView);
        }
    }
}
