/*
 * Lets the user give a star rating and a comment for the entity whose id arrives in the ENTITY_ID
 * extra, and posts them through RateManager. ButterKnife binds the annotated views. Send shows the
 * loading view and runs the post on an IO thread, with results on the main thread. Success shows a
 * toast and goes back. Errors hide loading and show a toast, except HTTP 404, which is only
 * logged.
 */
package com.dordezo.farol.multi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.rate.RatingData;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

public class RatingActivity extends AppCompatActivity {
  public final static String LOG_TAG = RatingActivity.class.getCanonicalName();

  /**
   * Read from the intent extras in onCreate; getExtras returns null when there are no extras, so
   * the activity must be started with one.
   */
  private String entityId;

  @BindView(R.id.loading)
  View loading;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.ratingBar)
  RatingBar ratingBar;

  @BindView(R.id.comment)
  EditText commentField;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_rating);
    // Must follow setContentView so the views exist, and precede setSupportActionBar, which needs
    // the bound toolbar.
    ButterKnife.bind(this, findViewById(android.R.id.content));

    setSupportActionBar(toolbar);
    // getSupportActionBar is non-null here because the toolbar was just installed as the action
    // bar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    TextView toolbarCustom = (TextView) findViewById(R.id.toolbar_title);
    toolbarCustom.setText(getResources().getString(R.string.RATE));

    Bundle extras = getIntent().getExtras();
    entityId = extras.getString("ENTITY_ID");

    AppCompatButton sendButton = (AppCompatButton) findViewById(R.id.sendButton);
    sendButton.setOnClickListener((View view) -> {
      this.onSendClicked(view);
    });
  }

  private void onSendClicked(View view) {
    // The cast truncates the float rating, so 3.5 stars is sent as 3.
    int rating = (int)ratingBar.getRating();
    String comment = commentField.getText().toString();

    this.setLoadingVisible(true);

    // The user id comes from the session and the type is the fixed literal "evt_event"; the post
    // runs on IO and its callbacks run on the main thread.
    com.dordezo.farol.rate.RateManager.getInstance().postRate(new RatingData(SessionPreferences.getInstance(this).getUserId(),
      "evt_event",
      this.entityId,
      rating,
      comment))
    .subscribeOn(Schedulers.io())
    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    .subscribe((Void result) -> {
      this.onRatingSent(result);
    }, (Throwable e) -> {
      this.onRatingError(e);
    });
  }

  /**
   * Loading is not hidden because onBackPressed closes the screen.
   */
  private void onRatingSent(Void result) {
    Toast.makeText(this, getResources().getString(R.string.RATING_SENT), Toast.LENGTH_LONG).show();
    this.onBackPressed();
  }

  private void onRatingError(Throwable e) {
    this.setLoadingVisible(false);
    Log.e(LOG_TAG, e.toString());

    // A 404 is only logged at debug level, any other HTTP code shows the exception message, and
    // non-HTTP failures show the connection error string.
    if (e instanceof HttpException) {
      if (((HttpException) e).code() != 404) {
        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
      } else {
        Log.d(LOG_TAG, e.toString());
      }
    } else {
      Toast.makeText(this, R.string.CONNECTION_ERROR, Toast.LENGTH_SHORT).show();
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

  /**
   * INVISIBLE keeps the view's layout space while it is hidden.
   */
  protected void setLoadingVisible(Boolean visible) {
    if (visible) {
      loading.setVisibility(View.VISIBLE);
    } else {
      loading.setVisibility(View.INVISIBLE);
    }
  }
}
