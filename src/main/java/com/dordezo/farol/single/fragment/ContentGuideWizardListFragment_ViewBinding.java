/*
 * Wires the continue button in the wizard list layout to the fragment's doOpenContentGuide, and
 * removes that listener on unbind.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ContentGuideWizardListFragment_ViewBinding implements Unbinder {

    private ContentGuideWizardListFragment target;

    private View continueButton;

    public ContentGuideWizardListFragment_ViewBinding(final ContentGuideWizardListFragment target, View source) {
        this.target = target;

        // The lookup fails if the layout has no such button; the stored reference is what lets
        // unbind remove the listener later.
        continueButton = Utils.findRequiredView(source, R.id.continueToContentGuideListButton, "method 'doOpenContentGuide'");
        // The debouncing listener drops a tap that follows another too quickly.
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doOpenContentGuide();
            }
        });
    }

    @Override
    public void unbind() {
        ContentGuideWizardListFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        continueButton.setOnClickListener(null);
        continueButton = null;
    }
}
