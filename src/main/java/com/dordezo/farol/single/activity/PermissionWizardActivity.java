/*
 * Runs a full-screen setup step where the user grants coarse location, turns on Bluetooth and opts
 * into chat before entering MainActivity. onCreate hides the location and Bluetooth rows when
 * those steps are already done, and hides the chat row unless chat is available. Each button
 * starts its own request, and the result handler for location or Bluetooth disables its button
 * once the request succeeds. Request codes 1 and 2 link the location and Bluetooth requests to
 * their handlers. Continuing records that permissions were asked and opens MainActivity.
 */
package com.dordezo.farol.single.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.single.util.BeaconController;
import com.dordezo.farol.user.UserPreferences;
import com.dordezo.farol.user.UserRepository;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PermissionWizardActivity extends AppCompatActivity {

    private static final String TAG = PermissionWizardActivity.class.getSimpleName();
    @BindView(R.id.authorizeLocationLayout)    LinearLayout mAuthorizeLocationLayout;
    @BindView(R.id.authorizeLocationButton)    Button       mAuthorizeLocationButton;
    @BindView(R.id.activateBluetoothLayout)    LinearLayout mActivateBluetoothLayout;
    @BindView(R.id.activateBluetoothButton)    Button       mActivateBluetoothButton;
    @BindView(R.id.authorizeChatLayout)        LinearLayout mAuthorizeChatLayout;
    @BindView(R.id.authorizeChatButton)        Button       mAuthorizeChatButton;

    private Unbinder unbinder;
    private BeaconController permissionChecker;
    /**
     * Static and set in onCreate, so continueWizard can initialize PreferenceHelper with the
     * application context rather than the activity.
     */
    private static Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags come before super.onCreate and setContentView,
        // because a window feature must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_wizard);
        // Binding must happen before the visibility checks below, which use the bound layouts; the
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        this.permissionChecker = BeaconController.getInstance(this);

        if (permissionChecker.isBluetoothEnabled()) mActivateBluetoothLayout.setVisibility(View.GONE);
        if (permissionChecker.hasLocationPermission()) mAuthorizeLocationLayout.setVisibility(View.GONE);
        // The chat row stays visible only when the chat feature exists and a user is logged in.
        if (!isChatAuthorized(this)) mAuthorizeChatLayout.setVisibility(View.GONE);

        View backgroundView = findViewById(R.id.permissionsBackground);
        int backgroundId = AppUtils.getResourceId("login_background", "drawable", this);
        // Only a positive id is used as a drawable; zero or less falls back to the primary colour.
        if (backgroundId > 0) {
            backgroundView.setBackground(getResources().getDrawable(backgroundId));
        } else {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }

        PermissionWizardActivity.appContext = getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unbinder.unbind();
    }

    public static Boolean isChatAuthorized(Context context) {
        return (App.getFeature("chat") != null && SessionPreferences.getInstance(context).isLoggedIn());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch(requestCode) {
            // Matches the code passed in authorizeLocation. Only one permission is asked for, so
            // only grantResults[0] is checked, and an empty array from a cancelled request counts
            // as denied.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mAuthorizeLocationButton.setEnabled(false);
                    Log.d(TAG, "Coarse Location Permission: Granted");
                } else {
                    Log.d(TAG, "Coarse Location Permission: Denied!");
                }
                break;
            default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch(requestCode) {
            // Matches the code passed in activateBluetooth; after a refusal the button stays
            // enabled so the user can try again.
            case 2:
                if (resultCode == RESULT_OK) {
                    mActivateBluetoothButton.setEnabled(false);
                    Log.d(TAG, "Bluetooth: Enabled!");
                } else if (resultCode == RESULT_CANCELED) {
                    Log.d(TAG, "Bluetooth: Disabled!");
                }
                break;
            default: break;
        }

    }

    @OnClick(R.id.authorizeLocationButton)
    public void authorizeLocation(View view) {
        // Runtime permission requests exist only from API 23 (M); on older versions the permission
        // is granted at install, so the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                    PermissionWizardActivity.this,
                    new String[] {
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    1
            );
        }
    }

    @OnClick(R.id.activateBluetoothButton)
    public void activateBluetooth(View view) {

        Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBluetoothIntent, 2);

    }

    @OnClick(R.id.authorizeChatButton)
    public void authorizeChat(View view) {
        // Disabled before the request so repeat taps send nothing more. It is enabled again if
        // the request fails.
        mAuthorizeChatButton.setEnabled(false);
        UserPreferences preferences = new UserPreferences();
        preferences.setChat(true);
        SessionPreferences sessionPrefs = SessionPreferences.getInstance(this);
        // Saved locally at once, before the server answers. It is reverted if the request fails.
        sessionPrefs.saveChatAuthorized(true);
        UserRepository.getInstance().changePreferences(sessionPrefs.getUserId(), preferences)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Void v) -> onChatAuthorized(v), (Throwable e) -> {
                    onChatAuthorizeError(e);
                    sessionPrefs.saveChatAuthorized(false);
                    if (mAuthorizeChatButton != null) mAuthorizeChatButton.setEnabled(true);
                });
    }

    private static void onChatAuthorized(Void aVoid) {
        Log.d(TAG, "Nothing to tell...");
    }

    private static void onChatAuthorizeError(Throwable e) {
        Log.e(TAG, e.toString());
        if (e instanceof HttpException) {
            Log.e(TAG, ((HttpException) e).getMessage());
        }
    }

    @OnClick(R.id.continueWizardButton)
    public void continueWizard(View view) {
        // PreferenceHelper must be initialized before save, so it is set up here with the stored
        // application context if that has not happened yet.
        if (!PreferenceHelper.isInitialized())
            PreferenceHelper.init(appContext);
        PreferenceHelper.save(BeaconController.REQUESTED_PERMISSIONS_KEY, "true");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
