/*
 * Builds the event guide screen from app configuration. It hides section views past a configured
 * count, and fills the about, location, parking, lodging and lunch texts from string resources
 * looked up by name. Each text is set only when its named string resolves to a positive id, so a
 * missing string leaves the layout's own text in place. ButterKnife binding runs after this setup
 * and wires the map button to doOpenMap, which builds a geo URI from the eventguide coordinates
 * attribute and opens it.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.AppUtils;

import java.util.Locale;

public class EventGuideFragment extends BaseFeatureFragment {

    @SuppressWarnings("unused")
    private static final String TAG4 = "EventGuideFragment";
    private Unbinder unbinder;

    /**
     * The feature is stored through the base class's setFeature; no arguments bundle is used.
     */
    public static EventGuideFragment newInstance(AppFeature feature) {
        EventGuideFragment fragment = new EventGuideFragment();
        fragment.setFeature(feature);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_guide, container, false);

        // The eventguide "sections" attribute must be an integer string; any other value makes
        // parseInt throw, and the view is never built.
        int sections = Integer.parseInt(App.getFeatureAttributeValue("eventguide", "sections"));
        ViewGroup sectionsParent = (ViewGroup) view.findViewById(R.id.sectionsParent);

        // Hide the sections beyond the configured count
        for(int i = sectionsParent.getChildCount() - 1; i >= 0 && i >= sections; i--){
            sectionsParent.getChildAt(i).setVisibility(View.GONE);
        }

        // Resource names are resolved at run time, so a build without a given string skips that
        // view.
        int aboutTitleResId = AppUtils.getResourceId("EG_ABOUT_TITLE", "string", this.getContext());
        if (aboutTitleResId > 0) {
            String aboutTitleFormat = getResources().getString(aboutTitleResId);
            // The looked-up string is used as a format with APP_NAME as its only argument, so
            // "About %s" becomes "About " followed by the app name.
            String aboutTitle = String.format(aboutTitleFormat, getResources().getString(R.string.APP_NAME));
            TextView aboutTitleTextView = (TextView) view.findViewById(R.id.aboutTitle);
            aboutTitleTextView.setText(aboutTitle);
        }

        int aboutDateResId = AppUtils.getResourceId("EG_ABOUT_DATE", "string", this.getContext());
        if (aboutDateResId > 0) {
            TextView aboutDateTextView = (TextView) view.findViewById(R.id.aboutDate);
            aboutDateTextView.setText(getResources().getString(aboutDateResId));
        }

        int aboutBodyResId = AppUtils.getResourceId("EG_ABOUT_BODY", "string", this.getContext());
        if (aboutBodyResId > 0) {
            TextView aboutTitleTextView = (TextView) view.findViewById(R.id.aboutBody);
            aboutTitleTextView.setText(getResources().getString(aboutBodyResId));
        }

        int localizationTitleResId = AppUtils.getResourceId("EG_LOCALIZACAO_TITLE", "string", this.getContext());
        if (localizationTitleResId > 0) {
            TextView localizationTitleTextView = (TextView) view.findViewById(R.id.localizationTitle);
            localizationTitleTextView.setText(getResources().getString(localizationTitleResId));
        }

        int localizationBodyResId = AppUtils.getResourceId("EG_LOCALIZATION_BODY", "string", this.getContext());
        if (localizationBodyResId > 0) {
            TextView localizationBodyTextView = (TextView) view.findViewById(R.id.localizationBody);
            localizationBodyTextView.setText(getResources().getString(localizationBodyResId));
        }

        // The button label uses the same lookup and keeps its layout text when OPEN_MAP is absent.
        int openMapTitleResId = AppUtils.getResourceId("OPEN_MAP", "string", this.getContext());
        if (openMapTitleResId > 0) {
            Button openMapButton = (Button) view.findViewById(R.id.openMapButton);
            openMapButton.setText(getResources().getString(openMapTitleResId));
        }

        int parkingTitleResId = AppUtils.getResourceId("EG_ESTACIONAMENTO_TITLE", "string", this.getContext());
        if (parkingTitleResId > 0) {
            TextView parkingTitleTextView = (TextView) view.findViewById(R.id.parkingTitle);
            parkingTitleTextView.setText(getResources().getString(parkingTitleResId));
        }

        int parkingBodyResId = AppUtils.getResourceId("EG_ESTACIONAMENTO_BODY", "string", this.getContext());
        if (parkingBodyResId > 0) {
            TextView parkingTitleTextView = (TextView) view.findViewById(R.id.parkingBody);
            parkingTitleTextView.setText(getResources().getString(parkingBodyResId));
        }

        int hostingTitleResId = AppUtils.getResourceId("EG_HOSPEDAGEM_TITLE", "string", this.getContext());
        if (hostingTitleResId > 0) {
            TextView hostingTitleTextView = (TextView) view.findViewById(R.id.hostingTitle);
            hostingTitleTextView.setText(getResources().getString(hostingTitleResId));
        }

        int hostingBodyResId = AppUtils.getResourceId("EG_HOSPEDAGEM_BODY", "string", this.getContext());
        if (hostingBodyResId > 0) {
            TextView hostingBodyTextView = (TextView) view.findViewById(R.id.hostingBody);
            hostingBodyTextView.setText(getResources().getString(hostingBodyResId));
        }

        int lunchTitleResId = AppUtils.getResourceId("EG_LUNCH_TITLE", "string", this.getContext());
        if (lunchTitleResId > 0) {
            TextView lunchTitleTextView = (TextView) view.findViewById(R.id.lunchTitle);
            lunchTitleTextView.setText(getResources().getString(lunchTitleResId));
        }

        int lunchBodyResId = AppUtils.getResourceId("EG_LUNCH_BODY", "string", this.getContext());
        if (lunchBodyResId > 0) {
            TextView lunchBodyTextView = (TextView) view.findViewById(R.id.lunchBody);
            lunchBodyTextView.setText(getResources().getString(lunchBodyResId));
        }

        // Binding after the manual setup only wires the map button click; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private Intent buildMapIntent() {
        // The attribute is expected as "latitude,longitude", so "-23.55,-46.63" gives latitude
        // -23.55 and longitude -46.63; a value without a comma makes pieces[1] throw.
        String coordinates = App.getFeatureAttributeValue("eventguide", "coordinates");
        String[] pieces = coordinates.split(",");
        double latitude = Double.parseDouble(pieces[0]);
        double longitude = Double.parseDouble(pieces[1]);

        String markerTitle = getResources().getString(R.string.EG_LOCALIZATION_BODY);
        // Locale.ENGLISH keeps a dot as the decimal separator. The URI centres on the point,
        // queries it with the encoded title as its label, and sets zoom 17, giving
        // "geo:-23.550000,-46.630000?q=-23.550000,-46.630000(label)&z=17".
        Uri gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "geo:%1$f,%2$f?q=%1$f,%2$f(%4$s)&z=%3$d", latitude, longitude, 17, Uri.encode(markerTitle)));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        mapIntent.setData(gmmIntentUri);

        return mapIntent;
    }

    @OnClick(R.id.openMapButton)
    public void doOpenMap() {
        Intent mapIntent = buildMapIntent();

        // resolveActivity returns null when no installed app handles the geo URI; checking first
        // shows a toast instead of letting startActivity throw ActivityNotFoundException.
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        } else {
            Toast.makeText(getContext(), getString(R.string.NO_APPLICATION_FOUND_TO_OPEN_MAP), Toast.LENGTH_LONG).show();
        }
    }
}
