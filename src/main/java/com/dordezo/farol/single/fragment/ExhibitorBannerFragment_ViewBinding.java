/*
 * Fills ExhibitorBannerFragment's photo, name and company fields from the inflated banner layout,
 * and nulls them on unbind.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ExhibitorBannerFragment_ViewBinding implements Unbinder {

    private ExhibitorBannerFragment target;

    /**
     * This runs from ButterKnife.bind in onCreateView, so the fields are usable only from that
     * call until onDestroyView; each lookup fails if its id is missing or has the wrong view type.
     */
    public ExhibitorBannerFragment_ViewBinding(ExhibitorBannerFragment target, View source) {
        this.target = target;

        target.speakerPhoto = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerPhotoImageView, "field 'speakerPhoto'", ImageView.class);
        target.speakerName = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerNameTextView, "field 'speakerName'", TextView.class);
        target.speakerCompany = Utils.findRequiredViewAsType(source, R.id.sessionSpeakerCompanyTextView, "field 'speakerCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        ExhibitorBannerFragment target = this.target;
        // Unbinding twice throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.speakerPhoto = null;
        target.speakerName = null;
        target.speakerCompany = null;
    }
}
