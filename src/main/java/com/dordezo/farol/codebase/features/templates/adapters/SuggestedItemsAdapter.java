package com.dordezo.farol.codebase.features.templates.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks;
import com.dordezo.farol.codebase.features.templates.callbacks.Operation;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.util.LocaleFormatter;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmResults;

/**
 * Items offered next to the shopping list, each with its name and discounted price. Tapping one
 * takes it out of the suggestions and hands it to the select listener; addItem puts an item back.
 */
public class SuggestedItemsAdapter extends TemplateAdapter {
    private Context context;
    private List<NextEventORM> items;
    private Callbacks.ValueCallback selectListener;

    public SuggestedItemsAdapter(Context context, RealmResults<NextEventORM> results) {
        this.context = context;
        // Copied, so suggestions can be taken out and put back without touching Realm.
        this.items = new ArrayList<>(results);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NextEventORM item = items.get(position);
        SuggestedItemViewHolder itemHolder = (SuggestedItemViewHolder) holder;
        LocaleFormatter formatter = new LocaleFormatter(context);

        itemHolder.nameView.setText(item.getName());
        itemHolder.priceView.setText(formatter.formatCurrency(item.getPriceWithDiscount()));

        itemHolder.itemView.setClickable(true);
        itemHolder.itemView.setOnClickListener(v -> selectItem(item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // The list scrolls sideways, so each suggestion is only as wide as its text.
        view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new SuggestedItemViewHolder(view);
    }

    private void selectItem(NextEventORM item) {
        items.remove(item);
        notifyDataSetChanged();

        if (selectListener != null)
            selectListener.exec(item);
    }

    /**
     * Sets the listener that receives each tapped suggestion.
     */
    public void onChange(Callbacks.ValueCallback selectListener) {
        this.selectListener = selectListener;
    }

    public void addItem(NextEventORM item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override public int getItemCount() { return items.size(); }

    /**
     * Suggestions come from the events already stored, so there is nothing to load or filter.
     */
    @Override
    public void load(Operation.VoidAction onComplete, Operation.StringAction onError) {
    }

    @Override public void filter(String query) {
    }

    public class SuggestedItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;
        public SuggestedItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(android.R.id.text1);
            priceView = view.findViewById(android.R.id.text2);
        }
    }
}
