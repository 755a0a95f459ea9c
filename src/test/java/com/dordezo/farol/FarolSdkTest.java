/*
 * Runs the SDK under Robolectric against a local MockWebServer. The first test initializes the SDK
 * with a token, locale and base URL, logs in, and checks the parsed reply and the request that was
 * sent. It then clears the token and checks that the next call fails before reaching the server.
 * The second test checks that an empty token makes initialization and service creation both throw.
 */
package com.dordezo.farol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dordezo.farol.auth.AppLogin;
import com.dordezo.farol.auth.AuthManager;
import com.dordezo.farol.auth.AuthService;

import java.net.InetAddress;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK as the app calls it. Managers keep the service built at their first getInstance, so
 * FarolSdk is initialized with this test's server before AuthManager is first asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class FarolSdkTest {
    private static final Locale PT_BR = new Locale("pt", "BR");

    @Test
    public void appLoginSendsCredentialsAndSdkHeaders() throws Exception {
        MockWebServer server = new MockWebServer();
        // The single queued reply carries the four fields that the asserts below read back from
        // AppLogin.
        server.enqueue(new MockResponse().setBody(
                "{\"user_id\":\"u1\",\"email\":\"ana@example.com\",\"first_name\":\"Ana\",\"last_name\":\"Lima\"}"));
        // Port 0 lets the OS pick a free port, so the base URL below is built from getPort().
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", PT_BR, false,
                    HttpUrl.parse("http://127.0.0.1:" + server.getPort() + "/"));

            // toBlocking().single() waits for the one emitted login, so the asserts run on a
            // finished result.
            AppLogin login = AuthManager.getInstance().loginApp("ana@example.com", "secret").toBlocking().single();

            assertEquals("u1", login.getUserId());
            assertEquals("ana@example.com", login.getEmail());
            assertEquals("Ana", login.getFirstName());
            assertEquals("Lima", login.getLastName());

            RecordedRequest request = server.takeRequest();
            assertEquals("POST /auth/app/login HTTP/1.1", request.getRequestLine());
            // The body is form-encoded, so the @ in the email is sent as %40.
            assertEquals("email=ana%40example.com&password=secret", request.getBody().readUtf8());
            assertEquals("app-token", request.getHeader("Authorization"));
            // The pt_BR locale is expected to be sent as the language tag pt-BR.
            assertEquals("pt-BR", request.getHeader("Accept-Language"));
            assertEquals("FarolSDK/0.0.2/android", request.getHeader("User-Agent"));

            // A token cleared later (as a dashboard login with no matching project does) stops
            // every call before it is sent.
            FarolSdk.getInstance().setAuthToken(null);
            assertThrows(UninitializedException.class,
                    () -> AuthManager.getInstance().loginApp("ana@example.com", "secret").toBlocking().single());
            // The count stays at 1, so the second login never reached the server.
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void initializeWithoutTokenLeavesSdkUninitialized() {
        FarolSdk sdk = FarolSdk.getInstance();

        assertThrows(UninitializedException.class,
                () -> sdk.initialize(RuntimeEnvironment.getApplication(), "", PT_BR, false, HttpUrl.parse("http://127.0.0.1/")));
        // After initialize rejects the token, building a service on the same singleton must fail
        // too.
        assertThrows(UninitializedException.class, () -> sdk.createService(AuthService.class));
    }
}
