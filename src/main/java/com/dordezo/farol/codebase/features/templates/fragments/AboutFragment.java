/*
 * Shows the app's version name and version code, and opens a privacy policy page in
 * WebViewActivity when the button is tapped. ButterKnife binds the two views in onCreateView, and
 * the Unbinder it returns is released in onDestroyView. The version is read from the
 * PackageManager entry for this app's own package.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.WebViewActivity;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.AppFeature;

public class AboutFragment extends BaseFeatureFragment {

    private static final String TAG = "AboutFragment";
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views, so the fragment does
     * not hold views after they are destroyed.
     */
    private Unbinder unbinder;

    @BindView(R.id.versionNameTextView)
    TextView         versionName;

    @BindView(R.id.button)
    AppCompatButton  policyButton;

    public static AboutFragment newInstance(AppFeature feature){
        AboutFragment fragment = new AboutFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about,container,false);
        unbinder = ButterKnife.bind(this, view);
        try {
            // Looks up this app's own package, so NameNotFoundException is not expected in
            // practice; if it is thrown, the version label is hidden and the rest of the try block
            // is skipped.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            int versionCode = pInfo.versionCode;
            String versionNameText = pInfo.versionName;
            // The click listener is attached inside the try, so the button only gets its listener
            // when the package lookup succeeds.
            policyButton.setClickable(true);
            policyButton.setOnClickListener(view1 -> onPolicyClicked(view1));

            // A version name of X.Y with version code N is shown as "vX.Y / N".
            versionName.setText(String.format("v%s / %s", versionNameText, versionCode));

        } catch (PackageManager.NameNotFoundException e) {
            versionName.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Sends the policy page's local file path to WebViewActivity under the "url" extra.
     */
    private void onPolicyClicked(View view) {
        Intent i = new Intent(getContext(), WebViewActivity.class);
        i.putExtra("url", "file:///privacy_policy.html");
        startActivity(i);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs once for each onCreateView, so each view gets a fresh unbinder and
        // unbind is not called twice on the same one.
        unbinder.unbind();
    }
}
