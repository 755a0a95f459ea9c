package com.dordezo.farol.codebase.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.SessionPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends AppCompatActivity {

    private static final String logTag = WebViewActivity.class.getSimpleName();

    @BindView(R.id.activity_webview)
    WebView webView;

    /**
     * Null when no source supplied a URL, in which case onResume loads nothing.
     */
    private String url;
    private Map<String, String> headers;
    AppFeature feature;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url");

            // Optional request headers passed to loadUrl; null when the extra is absent.
            headers = (HashMap)extras.getSerializable("com.android.browser.headers");

            // When a feature is parsed but has no url attribute, onCreate returns before the
            // WebView's settings, client and key listener are set.
            if (url == null || url.isEmpty()) {
                Gson gson = new Gson();

                String feature = getIntent().getStringExtra("feature");
                this.feature = gson.fromJson(feature, AppFeature.class);

                if (this.feature != null) {
                    this.url = this.feature.getAttributeValue("url");

                    if (this.url == null || this.url.length() <= 0) {
                        Log.e(logTag, "No URL found to load WebView!");
                        return;
                    }
                }
            }
            else {
                // The text after the last slash selects extra handling: for a URL ending in /poll,
                // a user who is not logged in is sent to the login screen, while onCreate
                // continues and the page is still loaded on resume.
                int from = url.lastIndexOf("/");

                if (from >= 0) {
                    String slug = url.substring(from + 1, url.length());

                    switch (slug) {
                        case "poll" :
                            if (!SessionPreferences.getInstance(this).isLoggedIn())
                                LoginNavigator.openLoginScreen(this);

                            break;
                        default:
                            break;
                    }
                }
            }
        }

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading non-web schemes such as mailto:
                // and hands them to an ACTION_VIEW intent; http and https return false so the
                // WebView loads them itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        view.getContext().startActivity(
                                createExternalUrlIntent(url));
                    } catch (ActivityNotFoundException e) {
                        Log.e(logTag, e.toString());
                    }
                    return true;
                }
                return false;
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first steps through the WebView history; only when there is none does the
                // event fall through to the activity.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips loading when there is no URL or a page is already shown, so returning to the
        // activity does not reload.
        if (url == null || webView.getUrl() != null) {
            return;
        }

        if (url.startsWith("file:///")) {
            int resourceId = 0;
            String html = "";

            int from = url.lastIndexOf("/") + 1;

            if (from >= 0 && from < url.length()) {
                String name = url.substring(from, url.length());

                int to = name.lastIndexOf(".html");

                if (to <= 0 || to > name.length())
                    to = name.length();

                name = name.substring(0, to);

                resourceId = AppUtils.getResourceId(name, "raw", this);
            }

            // If no raw resource matches, resourceId stays 0, NotFoundException is logged, and an
            // empty page is loaded.
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(getResources().openRawResource(resourceId)));
                String line;
                while ((line = in.readLine()) != null) html += line + "\n";
            } catch (IOException e) {
                Log.e(logTag, e.toString());
            } catch (Resources.NotFoundException e) {
                Log.e(logTag, e.toString());
            } finally {
                try {
                    if (in != null)
                        in.close();
                }
                catch (IOException e) {
                    Log.e(logTag, e.toString());
                }
            }

            // The HTML is passed base64-encoded and decoded by the WebView
            String base64html = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
            webView.loadData(base64html, "text/html", "base64");
        }
        else {
            webView.loadUrl(this.url, this.headers);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Child views are removed and the WebView destroyed before the field is cleared.
        if (webView != null){
            webView.removeAllViews();
            webView.destroy();
        }

        webView = null;
    }

    /**
     * The SESSION extra, present even with a null binder, marks the intent as a Custom Tabs
     * request, so a browser that supports it opens the link as a custom tab with a colorPrimary
     * toolbar.
     */
    private Intent createExternalUrlIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);

        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                android.support.v4.content.ContextCompat.getColor(this, R.color.colorPrimary));
        return intent;
    }

    /**
     * Every menu item, including the Up arrow enabled in onCreate, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
