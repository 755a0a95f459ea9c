/*
 * Shows a feature's web page in a fragment. newInstance stores the feature. onCreateView binds the
 * view with ButterKnife, turns on JavaScript and DOM storage, routes link clicks and the back key,
 * and then loads the feature's "url" attribute. onDestroyView stops and destroys the WebView
 * before unbinding, because unbind clears the bound field.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.AppFeature;

/**
 * Shows the page named by the feature's "url" attribute inside the app. Links to other schemes
 * (mailto, tel, market...) are handed to the app that handles them.
 */
public class WebFragment extends BaseFeatureFragment {

    private static final String TAG = WebFragment.class.getSimpleName();

    @BindView(R.id.template_WebView) WebView webView;

    /**
     * Set in onCreateView and used in onDestroyView to release the ButterKnife bindings.
     */
    private Unbinder unbinder;

    public static WebFragment newInstance(AppFeature feature) {
        WebFragment fragment = new WebFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        unbinder = ButterKnife.bind(this, view);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https pages stay in the WebView; a mailto: link, for example,
                // becomes an ACTION_VIEW intent. It returns true even when no app can take the
                // link, so the WebView never tries to load such a scheme itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "No app found to open link", e);
                    }
                    return true;
                }
                // false lets the WebView load the http or https page itself.
                return false;
            }
        });

        webView.setOnKeyListener(this::onKey);

        String url = feature.getAttributeValue("url");
        // With a missing or empty attribute the WebView stays blank and the problem is only
        // logged.
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "No URL found to load WebView!");
        } else {
            webView.loadUrl(url);
        }
        return view;
    }

    /**
     * Back walks the page history first; with no history it is left to the activity.
     */
    private boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting to ACTION_DOWN alone makes one press go back one page; with no history,
        // returning false lets the activity handle Back.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs while webView is still bound; unbind comes last because it clears the field.
        webView.stopLoading();
        webView.destroy();
        unbinder.unbind();
    }
}
