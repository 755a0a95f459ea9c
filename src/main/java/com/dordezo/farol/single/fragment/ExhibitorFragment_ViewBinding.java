/*
 * Connects ExhibitorFragment's annotated view fields to the views inside its inflated layout and
 * clears them again. The constructor looks up four required views by id, each checked for its
 * type, and unbind sets the same four fields to null.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ExhibitorFragment_ViewBinding implements Unbinder {
    private ExhibitorFragment target;

    public ExhibitorFragment_ViewBinding(ExhibitorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into the error message.
        target.exhibitorName = Utils.findRequiredViewAsType(source, R.id.exhibitorNameTextView, "field 'exhibitorName'", TextView.class);
        target.exhibitorExpertiseHeader = Utils.findRequiredViewAsType(source, R.id.exhibitorExpertiseHeaderTextView, "field 'exhibitorExpertiseHeader'", TextView.class);
        target.exhibitorExpertise = Utils.findRequiredViewAsType(source, R.id.exhibitorExpertiseTextView, "field 'exhibitorExpertise'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.exhibitorScrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ExhibitorFragment target = this.target;
        // Once target has been cleared, a second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exhibitorName = null;
        target.exhibitorExpertiseHeader = null;
        target.exhibitorExpertise = null;
        target.scrollView = null;
    }
}
