package com.dordezo.farol.single.fragment;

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
 * Plays the web game named by the feature's "url" attribute inside the app, with JavaScript and
 * DOM storage on.
 */
public class GameFragment extends BaseFeatureFragment {

    private static final String TAG = GameFragment.class.getSimpleName();

    @BindView(R.id.gameWebView) WebView gameWebView;

    private Unbinder unbinder;

    public static GameFragment newInstance(AppFeature feature) {
        GameFragment fragment = new GameFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        unbinder = ButterKnife.bind(this, view);

        gameWebView.getSettings().setJavaScriptEnabled(true);
        gameWebView.getSettings().setDomStorageEnabled(true);
        // Pages of the game stay in this web view instead of opening the browser.
        gameWebView.setWebViewClient(new WebViewClient());
        gameWebView.setOnKeyListener(this::onKey);

        String url = feature.getAttributeValue("url");
        if (url == null || url.isEmpty()) {
            Log.e(TAG, "No URL found to load the game!");
        } else {
            gameWebView.loadUrl(url);
        }
        return view;
    }

    /**
     * Back walks the game's page history first; with no history it is left to the activity.
     */
    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && gameWebView.canGoBack()) {
            gameWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        gameWebView.stopLoading();
        gameWebView.destroy();
        unbinder.unbind();
    }
}
