/*
 * Shows one onboarding page with an image, a title and body text, each given as a resource id.
 * newInstance stores the three ids in the fragment's arguments, onCreate copies them into fields,
 * and onCreateView puts them into the views bound by ButterKnife. Keeping the ids in the arguments
 * lets a fragment the system recreates show the same page.
 */
package com.dordezo.farol.multi.fragment;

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

    /**
     * An id whose argument is absent stays 0, which is not a valid resource id, so
     * setImageResource or setText would then fail.
     */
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

    public OnboardingSampleSlide() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the empty constructor, since the views show only the ids stored in the
     * arguments.
     */
    public static OnboardingSampleSlide newInstance(int imageResId, int titleResId, int textResId) {
        OnboardingSampleSlide fragment = new OnboardingSampleSlide();
        Bundle args = new Bundle();
        args.putInt("imageResId", imageResId);
        args.putInt("titleResId", titleResId);
        args.putInt("textResId", textResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is checked separately, so a bundle that lacks one id still fills the others.
        if (getArguments() != null && getArguments().containsKey("imageResId")) {
            imageResId = getArguments().getInt("imageResId");
        }
        if (getArguments() != null && getArguments().containsKey("titleResId")) {
            titleResId = getArguments().getInt("titleResId");
        }
        if (getArguments() != null && getArguments().containsKey("textResId")) {
            textResId = getArguments().getInt("textResId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_sample_slide, container, false);
        unbinder = ButterKnife.bind(this, view);
        slideImage.setImageResource(imageResId);
        // The title string also serves as the image's content description, so screen readers
        // announce the page title.
        slideImage.setContentDescription(getText(titleResId));
        slideTitle.setText(titleResId);
        slideText.setText(textResId);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields so the fragment holds no views after its view is destroyed.
        unbinder.unbind();
    }
}
