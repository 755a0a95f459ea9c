/*
 * Loads the signed-in user's data into four text fields when the view is created and sends the
 * edited values back when the save button is tapped. Both requests take the user id from
 * SessionPreferences, run on the io scheduler, deliver on the main thread and are bound to the
 * fragment's lifecycle. userInfo is the state the two share: the load replaces it, and the save
 * writes the field values into it before sending it.
 */
package com.dordezo.farol.multi.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.auth.AuthService;
import com.dordezo.farol.auth.UserInfo;
import com.dordezo.farol.codebase.util.SessionPreferences;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's profile (feature "profile" in app "gubbo", loaded by class name from
 * FeatureNavigator): read with GET app_user and saved with PUT app_user/{user_id}.
 */
public class ProfileFragment extends com.trello.rxlifecycle.components.support.RxFragment {

    private static final String TAG = ProfileFragment.class.getSimpleName();

    private AuthService service;
    /**
     * Starts as an empty UserInfo, so a save tapped before the load returns sends an object that
     * holds only the four typed values.
     */
    private UserInfo userInfo = new UserInfo();

    private EditText firstName;
    private EditText lastName;
    private EditText email;
    private EditText telephone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        firstName = view.findViewById(R.id.firstNameEditText);
        lastName = view.findViewById(R.id.lastNameEditText);
        email = view.findViewById(R.id.emailEditText);
        telephone = view.findViewById(R.id.phoneEditText);
        view.findViewById(R.id.saveButton).setOnClickListener(v -> saveProfile());

        service = FarolSdk.getInstance().createService(AuthService.class);
        // bindToLifecycle ties the request to the fragment's lifecycle, so the request is
        // unsubscribed as the fragment tears down rather than writing into views that are gone.
        service.getUserData(SessionPreferences.getInstance(getContext()).getUserId(), null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> showProfile(user), error -> onError(error));
        return view;
    }

    private void showProfile(UserInfo user) {
        userInfo = user;
        firstName.setText(user.getFirstName());
        lastName.setText(user.getLastName());
        email.setText(user.getEmail());
        telephone.setText(user.getTelephone());
    }

    private void saveProfile() {
        userInfo.setFirstName(firstName.getText().toString());
        userInfo.setLastName(lastName.getText().toString());
        userInfo.setEmail(email.getText().toString());
        userInfo.setTelephone(telephone.getText().toString());

        // The result value is not read; success only shows the PROFILE_SAVED Snackbar.
        service.updateUserData(SessionPreferences.getInstance(getContext()).getUserId(), userInfo.toJsonBody())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Snackbar.make(getView(), R.string.PROFILE_SAVED, Snackbar.LENGTH_SHORT).show(),
                        error -> onError(error));
    }

    /**
     * Both requests share this handler: it logs the error and shows a short Snackbar, with no
     * retry.
     */
    private void onError(Throwable error) {
        Log.e(TAG, error.toString());
        Snackbar.make(getView(), R.string.ERROR, Snackbar.LENGTH_SHORT).show();
    }
}
