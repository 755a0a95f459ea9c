/*
 * Hosts a ContentGuideWizardListFragment and passes on whether the intent marks a return from the
 * wizard list; a missing extra counts as false.
 */
package com.dordezo.farol.single.activity;

import android.support.v4.app.Fragment;

import com.dordezo.farol.single.fragment.ContentGuideWizardListFragment;
import com.dordezo.farol.single.util.SingleFragmentActivity;

public class ContentGuideWizardActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        boolean backFromWizardList = getIntent().getBooleanExtra("com.dordezo.eventelis.back_from_wizard_list", false);

        return ContentGuideWizardListFragment.newInstance(backFromWizardList);
    }

}
