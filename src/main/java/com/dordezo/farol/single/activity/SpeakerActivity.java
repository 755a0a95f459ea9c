/*
 * Hosts a SpeakerFragment for the speaker id that the caller passes in the intent extras.
 */
package com.dordezo.farol.single.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dordezo.farol.single.fragment.SpeakerFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class SpeakerActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        final Intent intent = getIntent();
        final String id = intent.getExtras().getString("com.dordezo.eventelis.speaker_id");

        return SpeakerFragment.newInstance(id);
    }
}
