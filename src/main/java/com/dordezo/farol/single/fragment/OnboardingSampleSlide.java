/*
 * Shows one onboarding slide: an image, a title and a body text, each given as a resource id in
 * the arguments. onCreate copies the ids into fields, and onCreateView sets them on the bound
 * views, using the title as the image's content description.
 */
package com.dordezo.farol.single.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;

public class OnboardingSampleSlide extends Fragment {

    private int imageResId;
    private int titleResId;
    private int textResId;
    private Unbinder unbinder;

    @BindView(R.id.slideImage)
    ImageView slideImage;

    @BindView(R.id.slideTitle)
    TextView slideTitle;

    @BindView(R.id.slideText)
    TextView slideText;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment recreation, so reading them in onCreate also works after a
        // restore; a key left out keeps its field at 0.
        if (getArguments() != null && getArguments().containsKey("imageResId"))
            imageResId = getArguments().getInt("imageResId");
        if (getArguments() != null && getArguments().containsKey("titleResId"))
            titleResId = getArguments().getInt("titleResId");
        if (getArguments() != null && getArguments().containsKey("textResId"))
            textResId = getArguments().getInt("textResId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_onboarding_sample_slide, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        slideImage.setImageResource(imageResId);
        // The title string doubles as the image's spoken description; getText and setText(int)
        // need an existing string resource id here.
        slideImage.setContentDescription(getText(titleResId));
        slideTitle.setText(titleResId);
        slideText.setText(textResId);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released; the three ids stay in the fields for a later onCreateView.
        unbinder.unbind();
    }
}
