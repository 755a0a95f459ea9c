/*
 * Hosts an ExhibitorFragment for the exhibitor whose id comes in the intent extras; a missing id
 * reaches the fragment as null.
 */
package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.single.fragment.ExhibitorFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class ExhibitorActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        
        return ExhibitorFragment.newInstance(getIntent().getExtras().getString("com.dordezo.eventelis.exhibitor_id"));
    }

}
