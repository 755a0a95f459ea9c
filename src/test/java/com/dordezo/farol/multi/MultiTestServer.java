package com.dordezo.farol.multi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.models.FarolDB;
import com.dordezo.farol.codebase.util.PreferenceHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import org.robolectric.RuntimeEnvironment;

import server.FarolServer;

/**
 * The server replacement on a free port, with FarolDB set up and FarolSdk pointed at it, and the
 * onboarding slides marked as seen, so that MainActivity goes straight on to the app. The SDK
 * managers keep the service of their first getInstance, so the ones a test uses are dropped before
 * and after it.
 */
public final class MultiTestServer {
    private final FarolServer server;
    private final Class<?>[] managers;

    public MultiTestServer(Class<?>... managers) throws Exception {
        this.managers = managers;
        dropManagers();
        server = new FarolServer(0).start();
        FarolDB.setup(RuntimeEnvironment.getApplication());
        PreferenceHelper.save(MainActivity.ONBOARDING_SKIPPED_KEY, "true");
        FarolSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-token", Locale.US, false,
                HttpUrl.get(server.getBaseUrl()));
    }

    public void stop() throws Exception {
        server.stop();
        dropManagers();
    }

    public FarolServer server() {
        return server;
    }

    private void dropManagers() throws IllegalAccessException {
        for (Class<?> c : managers) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Keeps what the main thread throws from now on, where a device would crash. */
    public static List<Throwable> crashes() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        return crashes;
    }

    /** Runs the main looper, where the app's requests answer, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
