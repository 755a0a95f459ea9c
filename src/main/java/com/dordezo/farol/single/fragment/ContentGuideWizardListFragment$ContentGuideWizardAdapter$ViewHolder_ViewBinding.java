/*
 * Binds the three views of a wizard list row into the holder's fields by id, and clears those
 * fields again on unbind.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ContentGuideWizardListFragment$ContentGuideWizardAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ContentGuideWizardListFragment.ContentGuideWizardAdapter.ViewHolder target;

    /**
     * Each lookup fails if its id is missing or the view has another type, so the row layout must
     * hold a header TextView, a name TextView and a CheckBox.
     */
    public ContentGuideWizardListFragment$ContentGuideWizardAdapter$ViewHolder_ViewBinding(ContentGuideWizardListFragment.ContentGuideWizardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.contentGuideHeader = Utils.findRequiredViewAsType(source, R.id.contentGuidewizardItemHeaderTextView, "field 'contentGuideHeader'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.contentGuidewizardItemNameTextView, "field 'name'", TextView.class);
        target.isChecked = Utils.findRequiredViewAsType(source, R.id.contentGuidewizardItemCheckBox, "field 'isChecked'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ContentGuideWizardListFragment.ContentGuideWizardAdapter.ViewHolder target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later call hit the check above.
        this.target = null;

        target.contentGuideHeader = null;
        target.name = null;
        target.isChecked = null;
    }
}
