package com.dordezo.farol.codebase.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.IntentFactory;
import com.dordezo.farol.multi.activity.FlyerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Deep links: the flyer action the event lists open reaches the flyer screen
 * with the event id, and the start link opens the login with the email filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void flyerActionOfTheEventListsOpensTheFlyer() {
        Intent next = dispatch("netstorm://flyer/ev-bread");

        assertEquals(FlyerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ev-bread", next.getStringExtra("id"));
        assertEquals(true, next.getBooleanExtra("is_deep_link_flag", false));
    }

    @Test
    public void startLinkOpensTheLoginWithTheEmail() {
        Intent next = dispatch("netstorm://start/ana%40example.com");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("ana@example.com", ((EditText) login.findViewById(R.id.emailEditText)).getText().toString());
    }

    /** The link as IntentFactory makes it, resolved by the manifest and handed to its activity. */
    private static Intent dispatch(String link) {
        Intent intent = IntentFactory.getInstance(RuntimeEnvironment.getApplication()).createIntent(link);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);

        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, intent).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }
}
