/*
 * Confirmation screen shown after a successful payment. onCreate reads a UserDataORM from Realm by
 * the "_id" extra and wires a home button that returns to MainActivity. A call button is shown
 * only when that record has a telephone number. Calling needs CALL_PHONE: without it the
 * permission is requested, and a grant for the matching request code retries the call. The Realm
 * opened in onCreate stays open until onDestroy closes it, and back presses are ignored.
 */
package com.dordezo.farol.multi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.util.shapes.ShapedDrawable;
import com.dordezo.farol.codebase.util.shapes.ZigzagShape;

import io.realm.Realm;

public class PaymentSuccessActivity extends AppCompatActivity {
  public final static String LOG_TAG = PaymentSuccessActivity.class.getCanonicalName();

  private AppCompatButton nextButton;
  private UserDataORM userData;
  private String phoneNumber;
  /**
   * userData is read from this instance, so it stays open for the activity's life and is closed in
   * onDestroy.
   */
  private Realm realm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    String userDataId = intent.getStringExtra("_id");
    realm = Realm.getDefaultInstance();
    // findFirst yields null when no record matches; the getDetails call below then throws, so a
    // matching "_id" is a precondition.
    userData = realm.where(UserDataORM.class).equalTo("_id", userDataId).findFirst();

    setContentView(R.layout.activity_payment_success);

    View background = findViewById(R.id.spikyBackgroundHolder);

    background.setBackground(ShapedDrawable.fromShape(new ZigzagShape()));

    nextButton = (AppCompatButton) findViewById(R.id.nextButton);
    nextButton.setOnClickListener((View view) -> {
      goHome(view);
    });

    phoneNumber = userData.getDetails().getTelephone();

    // A null or empty number leaves the call button as the layout declares it, with no click
    // listener attached.
    if (phoneNumber != null && !phoneNumber.isEmpty()) {
      View callButton = findViewById(R.id.callButton);
      callButton.setVisibility(View.VISIBLE);
      callButton.setClickable(true);
      callButton.setFocusable(true);

      callButton.setOnClickListener((View view) -> {
        this.onCallClicked(view);
      });
    }
  }

  private void goHome(View view) {
    Intent intent = new Intent(this, MainActivity.class);
    // With CLEAR_TOP, if MainActivity is already in the task, the activities above it, including
    // this one, are finished.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.startActivity(intent);
  }

  private void onCallClicked(View view) {
    callPhone();
  }

  public void callPhone() {
    int hasCallPhonePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE);
    if (hasCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
      // ACTION_CALL places the call directly instead of opening the dialer with the number filled
      // in.
      startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    } else {
      PaymentSuccessActivity.requestCallPermission(this, android.Manifest.permission.CALL_PHONE);
    }
  }

  /**
   * Requests only when the permission is still missing; the request code passed here must equal
   * the one onRequestPermissionsResult checks.
   */
  public static void requestCallPermission(Activity activity, String permission) {
    int hasStoragePermission = ContextCompat.checkSelfPermission(activity, permission);
    if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(activity,
              new String[]{permission}, 69);
    }
  }

  @Override
  public void onBackPressed() {
    // Do nothing
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check and reset make close run at most once.
    if (realm != null) {
      realm.close();
      realm = null;
    }
  }

  @Override
  public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
    // Only one permission is requested, so only the first result is checked; a denial or an empty
    // result does nothing.
    if (requestCode == 69 && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      this.callPhone();
    }
  }
}
