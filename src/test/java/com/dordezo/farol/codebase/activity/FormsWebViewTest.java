package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.MultiTestServer;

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
        server = new MultiTestServer();
        formsUrl = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("FarolFormsUrl");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void signupOpensTheProfileForm() {
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.signupButton).performClick();

        assertLoads(AppUnderTest.next(preLogin, WebViewActivity.class), formsUrl + "profile");
    }

    @Test
    public void profileFromTheSideMenuOpensTheUsersForm() {
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(App.get().getMenu().getOrderByFeatureId("profile"), 0);

        assertLoads(AppUnderTest.next(main, WebViewActivity.class), formsUrl + "profile?user_id=au-ana");
    }

    private static void assertLoads(WebViewActivity activity, String url) {
        WebView webView = activity.findViewById(R.id.activity_webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(App.get().getToken(), shadowOf(webView).getLastAdditionalHttpHeaders().get("authorization"));
    }
}
