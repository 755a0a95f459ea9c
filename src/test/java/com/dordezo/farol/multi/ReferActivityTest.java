package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.activity.ReferActivity;
import com.dordezo.farol.multi.util.MultiSpinner;
import com.dordezo.farol.referral.Referral;
import com.dordezo.farol.referral.ReferralManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Referring a contact to an event: the form goes to the server with the
 * opportunity phases picked in the multi-choice spinner, the radio choices made before the tap and
 * the relationship type of the customer entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferActivityTest {
    private MultiTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer(ReferralManager.class);
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication())
                .saveUser("carla@corp.example", "au-carla", "Carla", "Costa");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void theReferralCarriesThePhasesPickedInTheMultiSpinner() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferActivity.class).putExtra("event_id", "ev-meetup");
        ReferActivity activity = Robolectric.buildActivity(ReferActivity.class, intent).setup().get();
        TextInputLayout company = activity.findViewById(R.id.companyInputLayout);
        // Idling runs the pending main-thread work before the error state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(company.isErrorEnabled());
        ((EditText) activity.findViewById(R.id.firstNameEditText)).setText("Rita");
        ((EditText) activity.findViewById(R.id.lastNameEditText)).setText("Reis");
        ((EditText) activity.findViewById(R.id.emailEditText)).setText("rita@client.example");
        ((EditText) activity.findViewById(R.id.phoneEditText)).setText("555-0100");
        ((EditText) activity.findViewById(R.id.companyEditText)).setText("Client Co");

        MultiSpinner phases = activity.findViewById(R.id.oppPhaseSpinner);
        // Clicking the spinner opens an AlertDialog, which ShadowAlertDialog returns as the latest
        // dialog.
        phases.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Items are ticked by list position. The spinner's text later joins the labels of
        // positions 1 and 3 with ", " in list order.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getListView().performItemClick(null, 3, 3);
        // The ticks reach the spinner only through the positive button; the idle that follows lets
        // the selection and the validation update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Qualification, Negotiation", phases.getSelectedItem().toString());
        // With every field filled and phases chosen, the company error is gone.
        assertFalse(company.isErrorEnabled());

        // These taps come before the refer tap, so the sent form carries them: privateSelector
        // gives publicCompany false, and rfpYesSelector gives rfp true.
        activity.findViewById(R.id.privateSelector).performClick();
        activity.findViewById(R.id.rfpYesSelector).performClick();
        activity.findViewById(R.id.actionReferButton).performClick();
        // Posting is asynchronous, so the server's list for au-carla is polled until it is no
        // longer empty.
        MultiTestServer.await(() -> !ReferralManager.getInstance().getReferrals("au-carla").toBlocking().single().isEmpty());

        List<Referral> referrals = ReferralManager.getInstance().getReferrals("au-carla").toBlocking().single();
        Referral referral = referrals.get(0);
        assertEquals("Client Co", referral.getCompany());
        assertFalse(referral.getA());
        assertTrue(referral.getB());
        assertTrue(referral.getD());
        assertFalse(referral.getQ1());
        // The customer entry is expected to be stored with relationship type 1.
        assertEquals(Integer.valueOf(1), referral.getRelationship());
        assertFalse(referral.getPublicCompany());
        assertTrue(referral.getRfp());
    }
}
