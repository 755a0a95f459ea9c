/*
 * Builds a cart screen around one event record, which is loaded from the default Realm by an id
 * passed in the intent. The top list starts with that event. A horizontal list offers the same
 * owner's other events. Listener callbacks move items from the suggestions into the cart and from
 * the cart back to the suggestions. A repeating main-thread check keeps the next button enabled
 * only while the cart is non-empty, and the button sends each cart item as a JSON string to
 * PaymentActivity. onDestroy stops the check and detaches the cart adapter before closing the
 * Realm.
 */
package com.dordezo.farol.multi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.codebase.features.templates.adapters.ShopListAdapter;
import com.dordezo.farol.codebase.features.templates.adapters.SuggestedItemsAdapter;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.ShopItem;
import com.dordezo.farol.codebase.models.app.App;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;

public class ShoppingActivity extends AppCompatActivity {
    public static final String TAG = ShoppingActivity.class.getCanonicalName();
    protected NextEventORM event;
    AppCompatButton nextButton;
    private ShopListAdapter shopItemsAdapter;
    private SuggestedItemsAdapter suggestedItemsAdapter;
    private Realm realm;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping);

        // Only the app whose code is "gubbo" gets a blank title and the custom toolbar background;
        // any other code keeps the default action bar.
        if (App.get().getCode().equals("gubbo")) {
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_background_custom));
            } else {
                Log.e(TAG, "No toolbar!");
            }
        }

        // The extra keyed by the CouponActivity class name holds the event id; event is
        // dereferenced below, so the id must match a stored record.
        String coupon = getIntent().getStringExtra("com.dordezo.farol.multi.activity.CouponActivity");
        realm = Realm.getDefaultInstance();
        event = realm.where(NextEventORM.class).equalTo("id", coupon).findFirst();

        shopItemsAdapter = new ShopListAdapter(
                this,
                new ArrayList<NextEventORM>() { {
                    add(event);
                }}
        );
        // An item reported through the cart's remove listener is handed to the suggestions
        // adapter, while one reported by the suggestions' change listener goes into the cart.
        shopItemsAdapter.setRemoveListener(this::onSuggestedItemSelected);

        RealmResults<NextEventORM> suggestedResults = realm
                .where(NextEventORM.class)
                .equalTo("owner._id", event.getOwner().getId())
                .notEqualTo("id", event.getId())
                .findAll();
        suggestedItemsAdapter = new SuggestedItemsAdapter(this, suggestedResults);
        suggestedItemsAdapter.onChange(this::onShopItemSelected);

        RecyclerView shopItemsRecycler = (RecyclerView) findViewById(R.id.recyclerViewShopItems);
        shopItemsRecycler.setAdapter(shopItemsAdapter);
        shopItemsRecycler.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView suggestedItemsRecycler = (RecyclerView) findViewById(R.id.recyclerViewSuggestedItems);
        suggestedItemsRecycler.setAdapter(suggestedItemsAdapter);
        suggestedItemsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        nextButton = (AppCompatButton) findViewById(R.id.nextButton);
        nextButton.setOnClickListener(this::goToPayment);

        // Re-checks the shop list every 500 ms to update the next button
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the loop running for the activity's lifetime; only
                // removeCallbacksAndMessages in onDestroy ends it.
                handler.postDelayed(this, 500);
                if (shopItemsAdapter.getItemCount() > 0) {
                    setNextButtonEnabled(true);
                } else {
                    setNextButtonEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the loop first keeps the runnable from touching the button or adapter after
        // teardown.
        handler.removeCallbacksAndMessages(null);
        // Detaching the shop list's adapter closes the Realm it opened on attach.
        ((RecyclerView) findViewById(R.id.recyclerViewShopItems)).setAdapter(null);
        // Closed last because the event and suggestion results are live Realm objects that become
        // unusable once the Realm closes.
        realm.close();
        super.onDestroy();
    }

    private void onSuggestedItemSelected(Object item) {
        suggestedItemsAdapter.addItem((NextEventORM) item);
    }

    private void onShopItemSelected(Object item) {
        shopItemsAdapter.addItem((NextEventORM) item);
    }

    private void goToPayment(View v) {
        // The guard repeats the button's rule, so an empty cart starts nothing.
        if (shopItemsAdapter.getItemCount() > 0) {
            Intent intent = new Intent(this, PaymentActivity.class);
            ArrayList<String> itemsJson = new ArrayList<>();
            for (ShopItem item : shopItemsAdapter.getItems()) {
                itemsJson.add(((ShopItem) item).toJson());
            }
            // Each cart item travels as its toJson string under the "shop_items" key.
            intent.putStringArrayListExtra("shop_items", itemsJson);
            startActivity(intent);
        }
    }

    private void setNextButtonEnabled(boolean enabled) {
        if (enabled) {
            nextButton.setEnabled(true);
            // Loading a colour resource through getDrawable gives a flat colour background for
            // each state.
            nextButton.setBackground(getResources().getDrawable(R.color.colorPositive));
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackground(getResources().getDrawable(R.color.colorLightGrey));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like Back; returning true marks the item as handled.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
