/*
 * Shows the stored session values (login state, user email, user id, GCM token and endpoint ARN)
 * in five EditText fields bound by ButterKnife. Binding happens once in onCreate after the layout
 * is set. The fields are refilled from SessionPreferences on every resume, so returning to the
 * screen shows the current values.
 */
package com.dordezo.farol.multi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;

public class DebugActivity extends AppCompatActivity {
    @BindView(R.id.debugIsLogged)
    EditText isLogged;

    @BindView(R.id.debugUserEmail)
    EditText userEmail;

    @BindView(R.id.debugUserId)
    EditText userId;

    @BindView(R.id.debugGcmToken)
    EditText gcmToken;

    @BindView(R.id.debugEndpointArn)
    EditText endpointArn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        // Must follow setContentView, since the bound views are looked up in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogged.setText(SessionPreferences.getInstance(this).isLoggedIn().toString());
        userEmail.setText(SessionPreferences.getInstance(this).getUserEmail());
        userId.setText(SessionPreferences.getInstance(this).getUserId());
        gcmToken.setText(SessionPreferences.getInstance(this).getGcmToken());
        endpointArn.setText(SessionPreferences.getInstance(this).getEndpointArn());
    }
}
