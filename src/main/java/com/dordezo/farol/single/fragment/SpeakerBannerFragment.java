package com.dordezo.farol.single.fragment;

import android.content.Intent;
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
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.single.activity.SpeakerActivity;
import com.dordezo.farol.speaker.SpeakerRepository;

import io.realm.Realm;

/**
 * Fragment showing a banner with a speaker's photo, name and company.
 * <p>
 */
public class SpeakerBannerFragment extends Fragment {

    /**
     * Tag to identify on log, it's filled with the source name of the class.
     */
    private static final String TAG = SpeakerBannerFragment.class.getSimpleName();
    /**
     * Identifier for the speaker.
     */
    private String speakerId;

    /**
     * Connection to the database.
     */
    private Realm realm;

    /**
     * Speaker information for this fragment it.
     */
    private SpeakerORM speaker;

    /**
     * Butter knife unbinder to identify and bind the views.
     */
    private Unbinder unbinder;

    /**
     * Speaker image.
     */
    @BindView(R.id.sessionSpeakerPhotoImageView)
    ImageView speakerPhoto;

    /**
     * Speaker name text view.
     */
    @BindView(R.id.sessionSpeakerNameTextView)
    TextView speakerName;

    /**
     * Speaker company name text view.
     */
    @BindView(R.id.sessionSpeakerCompanyTextView)
    TextView speakerCompany;

    /**
     * Get an instance of the banner fragment for the specified speaker identifier.
     * @param speakerId Speaker identifier to create the instance
     * @return an instance of the SpeakerBannerFragment class.
     */
    public static SpeakerBannerFragment newInstance(final String speakerId) {

        SpeakerBannerFragment fragment = new SpeakerBannerFragment();

        Bundle args = new Bundle();
        // The same argument key is used by SpeakerFragment and by the speaker click intent below.
        args.putString("com.dordezo.eventelis.speaker_id", speakerId);

        fragment.setArguments(args);

        return fragment;
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();

        Bundle args = getArguments();

        // The id kept in speakerId is read from the argument. The lookup yields null when no
        // speaker is stored for it.
        this.speaker = (SpeakerORM) realm
                .where(SpeakerORM.class)
                .equalTo("id", args.getString("com.dordezo.eventelis.speaker_id"))
                .findFirst();
        this.speakerId = args.getString("com.dordezo.eventelis.speaker_id");
    }

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_speaker_banner, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The avatar URL is built from speakerId. R.drawable.presenter is passed as the fallback
        // image.
        FarolSdk
                .getInstance()
                .loadImage(SpeakerRepository.getBannerUrl("evt_speaker", speakerId, "avatar", "png").toString(), speakerPhoto, R.drawable.presenter);

        if (this.speaker == null) {
            return view;
        }

        // A null name part is left out. For example, first name "A" with a null last name gives
        // "A". When both parts are empty, the name is "" and the name view is left unchanged.
        String source = this.speaker.getFullName();

        if (source != null && source.length() > 0) {
            speakerName.setText(source);
        }

        // A missing company removes the view with GONE, so it takes no space in the banner.
        if (this.speaker.getCompany() != null && this.speaker.getCompany().length() > 0) {
            speakerCompany.setText(this.speaker.getCompany());
        } else {
            speakerCompany.setVisibility(View.GONE);
        }

        // The whole banner is the click target and opens SpeakerActivity for this speaker.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(SpeakerBannerFragment.this.getActivity(), SpeakerActivity.class);
                i.putExtra("com.dordezo.eventelis.speaker_id", speakerId);
                startActivity(i);
            }
        });

		return view;
	}

    /*
     *  (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
    }

	/*
     *  (non-Javadoc)
	 *
	 * @see android.support.v4.app.Fragment#onDestroyView()
	 */
	@Override
	public void onDestroyView() {

		super.onDestroyView();

        // Clears the bound views; nothing may touch them after this.
        unbinder.unbind();
	}

	/*
     *  (non-Javadoc)
	 *
	 * @see android.support.v4.app.Fragment#onDestroy()
	 */
	@Override
	public void onDestroy() {

		super.onDestroy();

        if (realm != null) {
            realm.close();
        }
	}

}
