/*
 * Shows one keynote speaker as a page: its banner image, name and company, looked up by the
 * speaker id passed in the arguments. onCreate opens the default Realm and runs the query once,
 * onCreateView fills the views from that managed object, and a tap anywhere on the page opens
 * SpeakerActivity for the same id. The Realm stays open until onDestroy, so the speaker object
 * stays readable for the view and the click handler.
 */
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
 * Responsable de cargar el banner del Keynote Speaker
 */
public class KeynoteHeaderBannerFragment extends Fragment {
    @BindView(R.id.keynoteHeaderImageView)
    ImageView keynoteSpeakerBanner;

    @BindView(R.id.keynoteSpeakerTextView)
    TextView keynoteSpeakerName;

    @BindView(R.id.keynoteSpeakerCompanyTextView)
    TextView keynoteSpeakerCompany;

    private Unbinder unbinder;
    private SpeakerORM speaker;
    private Realm realm;

    private static final String TAG = "KeynoteHeaderBannerFragment";

    public static Fragment newInstance(String speakerId) {
        Bundle args = new Bundle();
        // newInstance and onCreate must use the same key; a fragment made with a plain constructor
        // has no arguments, and getArguments() in onCreate would then return null.
        args.putString("com.dordezo.eventelis.speaker_id", speakerId);
        Fragment fragment = new KeynoteHeaderBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String speakerId = getArguments().getString("com.dordezo.eventelis.speaker_id");

        // Each getDefaultInstance here is balanced by the close in onDestroy.
        realm = Realm.getDefaultInstance();
        /*Queries the speaker*/
        speaker = realm.where(SpeakerORM.class).equalTo("id", speakerId).findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_keynote_header_banner, container, false);
        // Binding must come before any use of the three view fields, which stay null until now.
        unbinder = ButterKnife.bind(this, rootView);

        /* Loads the speaker realm banner */
        FarolSdk.getInstance().loadImage(SpeakerRepository
                        .getBannerUrl("evt_speaker",
                                speaker.getId(),
                                "banner", "png").toString(),
                keynoteSpeakerBanner,
                R.drawable.banner,
                R.drawable.banner);

        /* Loads the speaker realm information*/
        String name = speaker.getFullName();
        // A null or empty name hides the label with INVISIBLE rather than GONE, so it still keeps
        // its space in the layout; the company below follows the same rule.
        if( (name != null) && (name.length() > 0) )
            keynoteSpeakerName.setText(name);
        else
            keynoteSpeakerName.setVisibility(View.INVISIBLE);

        if( (speaker.getCompany() != null) && (speaker.getCompany().length() > 0)) {
            keynoteSpeakerCompany.setText(speaker.getCompany());
        } else {
            keynoteSpeakerCompany.setVisibility(View.INVISIBLE);
        }

        // The whole root view is the click target, and the id is read from the managed speaker at
        // click time, while the Realm is still open.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SpeakerActivity.class);
                intent.putExtra("com.dordezo.eventelis.speaker_id", speaker.getId());
                startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released when the view goes, but the Realm is kept for a view that may be
        // created again from the same fragment.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreate opened the Realm.
        if (realm != null)
            realm.close();
    }
}
