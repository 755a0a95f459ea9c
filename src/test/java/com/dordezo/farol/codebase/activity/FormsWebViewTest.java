/*
 * Each test reads FarolFormsUrl from the manifest metadata and checks that the web view was asked
 * to load a URL under it, with App's token as the authorization header. The shadow WebView only
 * records that request, so the tests fetch the same URL themselves, with the port switched to the
 * running test server's, and post the form's fields to its action as a browser would. The sign-up
 * test then logs in through AuthManager with the new credentials, and the menu tests look for
 * values echoed in the returned pages.
 */
package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.dordezo.R;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-up and the hosted forms in the in-app web view: the forms are
 * addressed by the manifest's FarolFormsUrl and opened with the app's authorization header.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsWebViewTest {
    private MultiTestServer server;
    private String formsUrl;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(AuthManager.class);
        // Read fresh for every test; all the expected URLs below start with this value.
        formsUrl = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("FarolFormsUrl");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void signupOpensTheProfileFormWhoseNewUserCanLogIn() throws Exception {
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.signupButton).performClick();

        // Sign-up opens the profile form with no user_id query, since no user is saved.
        String page = assertLoads(AppUnderTest.next(preLogin, WebViewActivity.class), formsUrl + "profile");
        // The fields are URL-encoded, so %40 stands for the @ in the email.
        submit(page, "first_name=Dan&last_name=Duarte&email=dan%40example.com&telephone=555&password=dan123");
        // This login can succeed only if the posted form created the user.
        assertNotNull(AuthManager.getInstance().loginApp("dan@example.com", "dan123").toBlocking().single().getUserId());
    }

    @Test
    public void profileFromTheSideMenuOpensTheUsersForm() throws Exception {
        // With a user saved, the profile form comes back filled in with that user's email.
        assertTrue(openFromSideMenu("profile").contains("value=\"ana@example.com\""));
    }

    @Test
    public void feedbackFromTheSideMenuOpensThePollWhoseAnswersAreKept() throws Exception {
        String page = openFromSideMenu("poll");
        // In form encoding "+" is a space, so the answer page shows the comment as "More coffee".
        assertTrue(submit(page, "rating=Great&comment=More+coffee").contains("value=\"More coffee\""));
    }

    @Test
    public void aLinkNoAppHandlesKeepsTheWebPageOpen() {
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.signupButton).performClick();
        WebViewActivity page = AppUnderTest.next(preLogin, WebViewActivity.class);
        WebView webView = page.findViewById(R.id.activity_webview);

        // With checkActivities on, starting an activity that nothing resolves throws, and no
        // activity handles the whatsapp: scheme.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // True means the web view client dealt with the link itself; the page must stay open with
        // its URL unchanged.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "whatsapp://send?text=hi"));
        assertFalse(page.isFinishing());
        assertEquals(formsUrl + "profile", shadowOf(webView).getLastLoadedUrl());
    }

    private String openFromSideMenu(String featureId) throws Exception {
        // The saved user id is what appears as user_id=au-ana in the expected form URL.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(App.get().getMenu().getOrderByFeatureId(featureId), 0);

        return assertLoads(AppUnderTest.next(main, WebViewActivity.class), formsUrl + featureId + "?user_id=au-ana");
    }

    /** Checks the URL and header the web view got, and returns the page they fetch from the test server's port. */
    private String assertLoads(WebViewActivity activity, String url) throws Exception {
        WebView webView = activity.findViewById(R.id.activity_webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(App.get().getToken(), shadowOf(webView).getLastAdditionalHttpHeaders().get("authorization"));
        // Only the port is replaced, so the path and the user_id query of the manifest URL reach
        // the test server unchanged.
        return fetch(HttpUrl.get(url).newBuilder().port(server.server().getPort()).build(), App.get().getToken(), null);
    }

    /** Posts the form's fields to its action, as the browser does, and returns the answer page. */
    private String submit(String page, String fields) throws Exception {
        // Matches only a form tag written exactly in this attribute order with double quotes, and
        // takes the first such form on the page.
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\"").matcher(page);
        assertTrue(action.find());
        // The action comes from HTML, so &amp; is turned back into & before it is resolved against
        // the server's base URL.
        return fetch(HttpUrl.get(server.server().getBaseUrl()).resolve(action.group(1).replace("&amp;", "&")), null, fields);
    }

    /**
     * Sends a GET when form is null; setDoOutput makes HttpURLConnection send a POST carrying the
     * form body instead.
     */
    private static String fetch(HttpUrl url, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.url().openConnection();
        if (token != null) connection.setRequestProperty("authorization", token);
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused request fails the test rather
        // than returning a page.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
