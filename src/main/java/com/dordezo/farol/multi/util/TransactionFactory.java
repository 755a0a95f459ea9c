/*
 * Turns a checkout's card details and cart into a TransactionData for the current app and
 * logged-in user. createTransactionData builds the billing and card objects from the given strings
 * and expands the cart into per-unit items through createTransactionItems. The total is passed in
 * as given rather than summed from the items.
 */
package com.dordezo.farol.multi.util;

import android.content.Context;

import com.dordezo.farol.codebase.models.ShopItem;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.finance.order.Billing;
import com.dordezo.farol.finance.order.CreditCard;
import com.dordezo.farol.finance.transaction.TransactionData;
import com.dordezo.farol.finance.transaction.TransactionItem;

import java.util.ArrayList;
import java.util.List;

public class TransactionFactory {

    public static TransactionData createTransactionData(Context context, Double total, String value, String number, String holderName, String expireDate, String ccv, List<ShopItem> itemList) {
        List<TransactionItem> transactionItems = createTransactionItems(itemList);
        return new TransactionData(App.get().getId(), 1, SessionPreferences.getInstance(context).getUserId(), total, new Billing(value, new CreditCard(number, holderName, expireDate, ccv), 1), transactionItems);
    }

    // One transaction item per unit bought
    private static List<TransactionItem> createTransactionItems(List<ShopItem> itemList) {
        List<TransactionItem> transactionItems = new ArrayList<TransactionItem>();

        for (ShopItem item : itemList) {
            // An item with quantity 3 yields three entries, each carrying the full discounted unit
            // price; a quantity of 0 or less yields none.
            for (int i = 0; i < item.quantity; i++) {
                TransactionItem transaction = new TransactionItem();
                // Every entry gets the same entity id; only the item id and value differ.
                transaction.setEntity_id("evt_event");
                transaction.setEntity_item_id(item.dataObject.getId());
                transaction.setValue(item.dataObject.getPriceWithDiscount().doubleValue());
                transactionItems.add(transaction);
            }
        }

        return transactionItems;
    }

}
