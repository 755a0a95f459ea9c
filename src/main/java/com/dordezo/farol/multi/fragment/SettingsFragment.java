/*
 * Builds the settings screen from an XML preference resource. The event-indication category is
 * kept only for session users whose email ends with one fixed partner domain, and its two entries
 * then open the referral list and the indication guide.
 */
package com.dordezo.farol.multi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;

import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.activity.EventIndicationGuideActivity;
import com.dordezo.farol.multi.activity.ReferralListActivity;

public class SettingsFragment extends PreferenceFragment {

    private static String TAG = "d";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.settings);

        setupEventIndication();

    }

    protected void setupEventIndication() {
        // get the userInfo by session
        SessionPreferences sessionPreferences = SessionPreferences.getInstance(getActivity());
        // Calls endsWith on the stored email, so this assumes the session holds a non-null email.
        boolean isPartnerCollaborator = sessionPreferences.getUserEmail().endsWith("@partner.example");

        if (!isPartnerCollaborator) {
            // Removing the category drops both of its entries. The early return matters because
            // the later findPreference calls would then find nothing.
            getPreferenceScreen().removePreference((PreferenceCategory) findPreference("pref_event_indication"));
            return;
        }

        findPreference("pref_event_indication_list").setOnPreferenceClickListener(preference -> openReferralList(preference));
        findPreference("pref_event_indication_guide").setOnPreferenceClickListener(preference -> openEventIndicationGuide(preference));
    }

    private boolean openReferralList(Preference preference) {
        Intent intent = new Intent(getActivity(), ReferralListActivity.class);
        startActivity(intent);
        // Returning true tells the preference framework that the click was handled.
        return true;
    }

    private boolean openEventIndicationGuide(Preference preference) {
        Intent intent = new Intent(getActivity(), EventIndicationGuideActivity.class);
        startActivity(intent);
        return true;
    }
}
