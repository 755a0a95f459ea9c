/*
 * Opens the profile page of the gubbo main screen for the saved user au-ana and waits until the
 * last name loaded from MultiTestServer appears. It then edits the last name and the phone and
 * taps save. Finally it reads the user back through AuthService until the new phone shows up and
 * checks the new last name.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.auth.AuthService;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gubbo profile, from the side menu: the signed-in user's data read from the server, and
 * saved back with the save button.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).saveUser("ana@example.com", "au-ana", "Ana", "Alves");
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        server.stop();
    }

    @Test
    public void profileShowsTheUserAndSavesTheChanges() throws Exception {
        MainActivity main = MainScreen.start("gubbo");
        MainScreen.pick(main, "profile");
        ProfileFragment profile = (ProfileFragment) MainScreen.shown(main);
        EditText lastName = profile.getView().findViewById(R.id.lastNameEditText);
        // The edits are made only after the loaded values are shown, so a late load cannot
        // overwrite them.
        MultiTestServer.await(() -> lastName.getText().toString().equals("Alves"));

        lastName.setText("Alves Lima");
        ((EditText) profile.getView().findViewById(R.id.phoneEditText)).setText("555-0199");
        profile.getView().findViewById(R.id.saveButton).performClick();
        AuthService users = FarolSdk.getInstance().createService(AuthService.class);
        // Saving is asynchronous, so the phone is polled first; once it has changed, a single read
        // checks the last name sent by the same save.
        MultiTestServer.await(() -> "555-0199".equals(users.getUserData("au-ana", null).toBlocking().single().getTelephone()));
        assertEquals("Alves Lima", users.getUserData("au-ana", null).toBlocking().single().getLastName());
    }
}
