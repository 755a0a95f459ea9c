/*
 * Shows one speaker as a tappable banner with photo, full name and company, loaded from Realm by
 * the speaker id in the fragment arguments. The Realm opened in onCreate stays open until
 * onDestroy, because the managed speaker object is read again in onCreateView and in the click
 * handler. Tapping the banner opens SpeakerActivity for that id.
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
import com.dordezo.farol.ImageLoader;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.single.activity.SpeakerActivity;
import com.dordezo.farol.speaker.SpeakerRepository;

import io.realm.Realm;

public class ExhibitorBannerFragment extends Fragment {

    @SuppressWarnings("unused")
    private static final String TAG = "ExhibitorBannerFragment";

    @BindView(R.id.sessionSpeakerPhotoImageView)
    ImageView speakerPhoto;
    @BindView(R.id.sessionSpeakerNameTextView)
    TextView speakerName;
    @BindView(R.id.sessionSpeakerCompanyTextView)
    TextView speakerCompany;

    private Realm realm;
    private Unbinder unbinder;
    private SpeakerORM speaker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();
        // findFirst returns null when no speaker has this id, while onCreateView assumes a match;
        // the arguments must also be set before onCreate runs.
        speaker = realm.where(SpeakerORM.class).equalTo("id", getArguments().getString("com.dordezo.eventelis.speaker_id")).findFirst();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speaker_banner, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The photo URL is built from the evt_speaker type, this speaker's id and an avatar png,
        // with the presenter drawable passed to the loader alongside it.
        ImageLoader.getInstance().loadImage(
                SpeakerRepository.getBannerUrl(
                        "evt_speaker",
                        speaker.getId(),
                        "avatar",
                        "png"
                ).toString(), speakerPhoto, Integer.valueOf(R.drawable.presenter));

        // The names are joined and trimmed, so first name "Ana" with an empty last name gives
        // "Ana"; when both are empty the layout's text stays.
        String lastName = String.format("%s %s", speaker.getFirstName(), speaker.getLastName()).trim();
        if(lastName != null && lastName.length() > 0) {
            speakerName.setText(lastName);
        }
        // A null or empty company hides its view instead of leaving a blank line.
        if(speaker.getCompany() != null && speaker.getCompany().length() > 0) {
            speakerCompany.setText(speaker.getCompany());
        } else {
            speakerCompany.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SpeakerActivity.class);
                // The id goes out under the same extra key this fragment reads its own argument
                // from.
                intent.putExtra("com.dordezo.eventelis.speaker_id", speaker.getId());
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(realm != null) {
            realm.close();
        }
    }
}
