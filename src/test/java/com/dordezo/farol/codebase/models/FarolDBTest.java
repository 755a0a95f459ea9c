/*
 * Checks that FarolDB.setup keeps downloaded data while the stored app version stays the same and
 * resets everything when it changes. The test runs setup again on one open Realm, first unchanged
 * and then after writing a different version code to preferences.
 */
package com.dordezo.farol.codebase.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.event.SessionORM;
import com.dordezo.farol.codebase.models.theme.Theme;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FarolDBTest {

    @Before
    public void setUp() {
        FarolDB.setup(RuntimeEnvironment.getApplication());
    }

    @Test
    public void setupKeepsDownloadedDataUntilTheAppVersionChanges() {
        Context context = RuntimeEnvironment.getApplication();
        // One Realm instance is kept open across both setups and closed at the end.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.createObject(SessionORM.class, "s1"));

        // Same version: only the configuration is loaded again.
        FarolDB.setup(context);
        // The session survives, and there is exactly one theme after the configuration is
        // reloaded.
        assertEquals(1, realm.where(SessionORM.class).count());
        assertEquals(1, realm.where(Theme.class).count());

        // Another version: everything is reset.
        context.getSharedPreferences("com.farol.netstorm", Context.MODE_PRIVATE).edit()
                .putInt("pref_app_version_code", 12345).commit();
        // The stored version code now differs from the app's, so this setup resets the data.
        FarolDB.setup(context);
        // The downloaded session is removed.
        assertEquals(0, realm.where(SessionORM.class).count());
        // The app configuration is loaded again, and there is exactly one App afterwards.
        assertEquals(1, realm.where(App.class).count());
        realm.close();
    }
}
