/*
 * Collects card details for a checkout, totals the items passed in, and submits the payment.
 * onCreate parses the "shop_items" JSON strings into ShopItem objects and sums discounted price
 * times quantity into total. It then starts a Handler-driven poll that enables the next button
 * only while isFormValid passes. Clicking next stops the poll, shows the loading view and sends a
 * TransactionData on an IO thread, with the result handled on the main thread. Success opens
 * PaymentSuccessActivity with the first item's owner id and resyncs events; failure restores the
 * button and restarts the poll.
 */
package com.dordezo.farol.multi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.models.ShopItem;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.shapes.ShapedDrawable;
import com.dordezo.farol.codebase.util.shapes.ZigzagShape;
import com.dordezo.farol.finance.transaction.TransactionApi;
import com.dordezo.farol.finance.transaction.TransactionData;
import com.dordezo.farol.finance.transaction.TransactionResultData;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.multi.util.TextNormalizer;
import com.dordezo.farol.multi.util.TransactionFactory;
import com.dordezo.farol.multi.util.watcher.CardNumberWatcher;
import com.dordezo.farol.multi.util.watcher.ExpiryFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class PaymentActivity extends AppCompatActivity {
  public final static String LOG_TAG = PaymentActivity.class.getCanonicalName();

  private AppCompatButton nextButton;
  /**
   * Kept as a field so submitPayment, onPaymentError and onDestroy can remove or re-post this same
   * instance; Handler.removeCallbacks matches by identity.
   */
  private Runnable validationPoller;
  /**
   * Built with no Looper argument while the activity is constructed, so it binds to the main
   * thread and every posted run of the poller may touch views.
   */
  private final Handler handler = new Handler();

  /**
   * Filled once in onCreate in the order of the extra; onPaymentSuccess reads index 0, so the list
   * must not be empty by then.
   */
  private List<ShopItem> shopItems = new ArrayList<ShopItem>();
  private Double total;

  private View loadingView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment);

    if (App.get().getCode().equals("gubbo")) {
      android.support.v7.app.ActionBar actionbar = getSupportActionBar();

      if (actionbar != null ) {
        actionbar.setTitle("");
        actionbar.setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_background_custom));
      } else {
        Log.e(LOG_TAG, "No toolbar!");
      }
    }

    loadingView = findViewById(R.id.loading);
    // The activity must be started with this extra: if it is absent the list is null and the loop
    // below throws.
    List<String> jsonList = this.getIntent().getStringArrayListExtra("shop_items");

    for (String json : jsonList) {
      ShopItem item = new ShopItem(json);
      shopItems.add(item);
    }

    // Worked example: items priced 10.0 with quantity 2 and 5.5 with quantity 1 give 10.0*2 +
    // 5.5*1 = 25.5; an empty list leaves total at 0.0.
    total = 0.0;
    for (int i = 0; i < shopItems.size(); i++) {
      ShopItem item = shopItems.get(i);
      total = total + item.dataObject.getPriceWithDiscount() * (double)item.quantity;
    }

    LocaleFormatter formatter = new LocaleFormatter(this);
    String totalLabel = this.getResources().getString(R.string.PAYMENT_TOTAL);

    TextView totalView = (TextView) findViewById(R.id.total);
    // The label is joined directly to the formatted amount with no separator added here.
    totalView.setText(totalLabel + formatter.formatCurrency(total));

    View background = findViewById(R.id.spikyBackgroundHolder);

    background.setBackground(ShapedDrawable.fromShape(new ZigzagShape()));

    EditText cardHolder = (EditText) findViewById(R.id.cardHolder);
    EditText cardNumber = (EditText) findViewById(R.id.cardNumber);
    cardNumber.addTextChangedListener(new CardNumberWatcher());
    EditText cardExpiry = (EditText) findViewById(R.id.cardExpiry);
    cardExpiry.addTextChangedListener(new ExpiryFormatter());
    EditText cardVerifier = (EditText) findViewById(R.id.cardVerifier);
    nextButton = (AppCompatButton) findViewById(R.id.nextButton);
    // The lambda captures the four EditText locals, so the click reads whatever they contain at
    // click time.
    nextButton.setOnClickListener((View view) -> {
      submitPayment(cardNumber, cardExpiry, cardHolder, cardVerifier, view);
    });

    // Re-checks the form every half second and toggles the next button
    validationPoller = new Runnable() {
      @Override
      public void run() {
        // Re-posting before the check keeps the poll running every 500 ms whatever the outcome;
        // only removeCallbacks stops it.
        handler.postDelayed(this, 500);
        if (isFormValid(cardHolder, cardNumber, cardExpiry, cardVerifier)) {
          setButtonEnabled(true);
        } else {
          setButtonEnabled(false);
        }
      }
    };

    // The first check runs on the next main-loop pass, so the button state is settled right after
    // the layout appears.
    handler.post(validationPoller);
  }

  private void submitPayment(EditText cardNumber,
                             EditText cardExpiry,
                             EditText cardHolder,
                             EditText cardVerifier,
                             View view) {
    // Disabling the button and stopping the poller come first; otherwise the next poll could
    // re-enable the button while the request is in flight and allow a second submit.
    setButtonEnabled(false);
    handler.removeCallbacks(validationPoller);
    setLoadingVisible(true);

    String sanitizedNumber = TextNormalizer.normalizeCardNumber(cardNumber.getText().toString());
    // Index 0 is read as month and index 1 as year, then rejoined below as month/year for the
    // transaction.
    String[] expiryItems = TextNormalizer.splitExpiry(cardExpiry.getText().toString());
    String month = expiryItems[0];
    String year = expiryItems[1];

    TransactionData transaction = TransactionFactory.createTransactionData(this,
      total,
      cardHolder.getText().toString(),
      sanitizedNumber,
      cardHolder.getText().toString(),
      month + "/" + year,
      cardVerifier.getText().toString(),
      shopItems);

    // The request runs on the IO scheduler and both callbacks are delivered on the main thread, so
    // they can update views and start activities.
    TransactionApi.getInstance().submitTransaction(transaction)
      .subscribeOn(Schedulers.io())
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe((TransactionResultData result) -> {
        this.onPaymentSuccess(result);
      }, (Throwable e) -> {
        this.onPaymentError(e);
      });
  }

  /**
   * The loading view is left shown and the poll is not restarted, since a new screen is started on
   * top.
   */
  private void onPaymentSuccess(TransactionResultData result) {
    Intent intent = new Intent(this, PaymentSuccessActivity.class);
    // PaymentSuccessActivity looks up its user record by this "_id", taken from the owner of the
    // first item only.
    intent.putExtra("_id", shopItems.get(0).dataObject.getOwner().getId());
    this.startActivity(intent);
    Toast.makeText(this, "Atualizando cupons...", Toast.LENGTH_SHORT).show();

    // Downloaded data is cleared before syncNextEvents is asked to fetch again; either of its
    // callbacks only shows a toast.
    FarolDB.deleteDownloadedData();

    EventSyncIntentService.syncNextEvents(this, () -> {
      this.onCouponsUpdated();
    }, (String error) -> {
      this.onCouponsUpdateError(error);
    });
  }

  private void onCouponsUpdated() {
    Toast.makeText(this, "Cupons atualizados.", Toast.LENGTH_SHORT).show();
  }

  private void onCouponsUpdateError(String error) {
    Toast.makeText(this, "Erro ao atualizar cupons!", Toast.LENGTH_SHORT).show();
  }

  /**
   * Undoes the three steps submitPayment took before sending, so the user can edit the fields and
   * retry.
   */
  private void onPaymentError(Throwable e) {
    this.setLoadingVisible(false);
    setButtonEnabled(true);
    handler.post(validationPoller);
    Toast.makeText(this,
            "Ocorreu um problema com o seu pagamento. Por favor, verifique os dados informados.",
            Toast.LENGTH_LONG).show();
  }

  /**
   * Checks run in order and the first failure returns false: holder not empty, number and expiry
   * accepted by TextNormalizer, verifier at least 3 characters with no upper bound checked here.
   */
  public boolean isFormValid(EditText cardHolder,
                             EditText cardNumber,
                             EditText cardExpiry,
                             EditText cardVerifier) {
    if (cardHolder.getText().length() == 0) {
      return false;
    }

    if (!TextNormalizer.isValidCardNumber(cardNumber.getText().toString())) {
      return false;
    }

    if (!TextNormalizer.isValidExpiry(cardExpiry.getText().toString())) {
      return false;
    }

    if (cardVerifier.getText().length() < 3) {
      return false;
    }

    return true;
  }

  /**
   * Enabled state and background colour change together so a disabled button also looks disabled.
   */
  private void setButtonEnabled(boolean enabled) {
    if (enabled) {
      nextButton.setEnabled(true);
      nextButton.setBackground(this.getResources().getDrawable(R.color.colorPositive));
    } else {
      nextButton.setEnabled(false);
      nextButton.setBackground(this.getResources().getDrawable(R.color.colorLightGrey));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Respond to the action bar's Up/Home button
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    // Removing the poller stops the handler from running it again after the activity is gone.
    handler.removeCallbacks(validationPoller);
    super.onDestroy();
  }

  /**
   * INVISIBLE keeps the view's layout space, so other views do not shift when loading toggles.
   */
  protected void setLoadingVisible(Boolean visible) {
    if (visible) {
      this.loadingView.setVisibility(View.VISIBLE);
    } else {
      this.loadingView.setVisibility(View.INVISIBLE);
    }
  }
}
