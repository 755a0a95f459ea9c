package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.AppFeature;

/**
 * Fragment to show social network contents on the application
 *
 * A menu item is shown for each social network configured on the feature.
 *
 */
public class SocialFragment extends BaseFeatureFragment {

    /**
     * A null URL field means that network is not configured for the feature. The null fields
     * decide which menu items appear and what onResume loads first.
     */
    private String facebookUrl;

    private String instagramUrl;

    private String twitterUrl;

    /** Tag to identify on log, it's filled with the source name of the class. */
    private static final String TAG11 = SocialFragment.class.getSimpleName();

    /** Butter knife unbinder to identify and bind the views. */
    private Unbinder unbinder;

    /** Web view for displaying social networks. */
    @BindView(R.id.socialWebView) WebView socialWebView;

    /**
     * Get a new instance of the social fragment.
     * @param feature Feature instance to show
     * @return an instance of the {@code SocialFragment} class.
     */
    public static SocialFragment newInstance(final AppFeature feature) {

        SocialFragment fragment = new SocialFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // grab the social network urls
        this.twitterUrl = feature.getAttributeValue("twitterURL");
        // The attribute values are only tested for null; the pages loaded come from string
        // resources in the load methods.
        this.facebookUrl = feature.getAttributeValue("facebookURL");
        this.instagramUrl = feature.getAttributeValue("instagramURL");
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_social, container, false);

        unbinder = ButterKnife.bind(this, view);

        socialWebView.getSettings().setDomStorageEnabled(true);
        socialWebView.getSettings().setJavaScriptEnabled(true);

        // override web view client to avoid opening default browser
        socialWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the web view load http and https links itself. Returning
                // true for any other scheme drops the link: it is neither loaded here nor passed
                // to another app.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                return true;
            }
        });

        socialWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Check if the key event was the Back button and if there's history
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
                        && socialWebView.canGoBack()) {
                    socialWebView.goBack();
                    return true;
                }
                // If it wasn't the Back key or there's no web page history, bubble up to the default
                // system behavior (probably exit the activity)
                return false;
            }
        });

        return view;
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the view returns to the first configured network in the order
        // Twitter, then Facebook, then Instagram, even if another one was picked from the menu.
        if (twitterUrl != null) {
            this.loadTwitter();
        } else if (facebookUrl != null) {
            this.loadFacebook();
        } else if (instagramUrl != null) {
            this.loadInstagram();
        }
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // we need to destroy the web view first
        if (socialWebView != null) {
            // Child views are removed before destroy, and unbind then clears the field so the
            // destroyed web view is not used again.
            socialWebView.removeAllViews();
            socialWebView.destroy();
        }

        unbinder.unbind();
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateOptionsMenu(android.view.Menu,
     * android.view.MenuInflater)
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.social, menu);

        MenuItem twitter = menu.findItem(R.id.show_twitter);
        MenuItem facebook = menu.findItem(R.id.show_facebook);
        MenuItem instagram = menu.findItem(R.id.show_instagram);

        // show the apps that were configured; when all three
        // are configured, move them to the overflow menu
        int count = 0;

        // Items are only made visible here, never hidden, so a network with no URL keeps whatever
        // visibility the menu resource gives it.
        if (twitterUrl != null) {
            twitter.setVisible(true);
            ++count;
        }

        if (facebookUrl != null) {
            facebook.setVisible(true);
            ++count;
        }

        if (instagramUrl != null) {
            instagram.setVisible(true);
            ++count;
        }

        // count is at most 3, so this is true only when all three networks are configured. With
        // one or two configured, the items keep their action bar placement.
        if (count > 2) {
            twitter.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            facebook.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            instagram.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // show a message to the user
        Toast.makeText(getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();

        switch (item.getItemId()) {
            case R.id.show_twitter:
                this.loadTwitter();
                return true;
            case R.id.show_facebook:
                this.loadFacebook();
                return true;
            case R.id.show_instagram:
                this.loadInstagram();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Open and load facebook content
     */
    private void loadFacebook() {
        // The URL comes from a string resource, not from facebookUrl.
        String url = getResources().getString(R.string.event_facebook);
        socialWebView.loadUrl(url);
    }

    /**
     * Open and load twitter content
     */
    private void loadTwitter() {
        String url = getResources().getString(R.string.event_twitter);
        socialWebView.loadUrl(url);
    }

    /**
     * Open and load instagram content
     */
    private void loadInstagram() {
        String url = getResources().getString(R.string.event_instagram);
        socialWebView.loadUrl(url);
    }

}
