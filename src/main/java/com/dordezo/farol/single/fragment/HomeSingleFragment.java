/*
 * Builds the home screen: a set of buttons for the app's home menu features, a rotating sponsor
 * banner, a check-in button that shares a message, and an optional info banner with hashtags.
 * onCreate prepares a Realm, a Handler and a Runnable that shows the current sponsor banner and
 * then reposts itself; onResume starts the rotation and onPause removes the pending post. The
 * banner index and toggle are fields, so rotation continues where it stopped after a pause.
 * Feature buttons open their feature through featureHandler, and the toolbar menu leads to session
 * search.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.event.SponsorORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.single.activity.SearchSessionsActivity;
import com.dordezo.farol.sponsor.SponsorRepository;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

public class HomeSingleFragment extends BaseFeatureFragment {
    private static final String TAG5 = "HomeSingleFragment";
    /**
     * Delay between banner runs; the index moves only on every second run, so each sponsor stays
     * up for two intervals, which is 12 seconds.
     */
    private static Integer BANNER_INTERVAL_MS = 6000;


    private Unbinder unbinder;
    @BindView(R.id.sponsorBannerImageView)
    ImageView mSponsorBanner;

    @BindView(R.id.bannerCheckinButton)
    View checkinButton;
    @BindView(R.id.sponsorBannerLayout)
    LinearLayout mSponsorBanneLayout;
    private Handler handler;
    private Runnable bannerRotator;
    private Realm realm;
    /**
     * Position in the sorted sponsor list; it keeps its value across pause and resume and is reset
     * only in onCreate or when it reaches the end of the list.
     */
    private Integer bannerIndex;
    /**
     * Flips on every run, and bannerIndex advances only on runs where it was true.
     */
    private Boolean bannerAdvanceToggle;

    public HomeSingleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        realm = Realm.getDefaultInstance();

        handler = new Handler();
        bannerIndex = 0;
        bannerAdvanceToggle = false;

        bannerRotator = new Runnable() {
            @Override
            public void run() {

                // Sponsors are queried again on every run, ordered by order and then name, so
                // added or removed sponsors take effect on the next run.
                RealmResults<SponsorORM> sponsors = realm.where(SponsorORM.class).findAll().sort("order", Sort.ASCENDING, "name", Sort.ASCENDING);
                if(sponsors.size() > 0) {

                    // Handles a list that shrank since the last run; for example, index 3 with
                    // only 2 sponsors left starts again at 0.
                    if(bannerIndex >= sponsors.size()) {
                        bannerIndex = 0;
                    }
                    final SponsorORM sponsor = sponsors.get(bannerIndex);

                    // For debugging purpose
                    Log.d(TAG5, String.format("%s/%s %s %s", bannerIndex, sponsors.size()-1, sponsor.getOrder(), sponsor.getName()));

                    // Sponsor banner
                    if (mSponsorBanner != null) {
                        // The null check skips loading the image once the views have been unbound.
                        FarolSdk.getInstance().loadImage(
                                SponsorRepository.getLogoUrl("evt_sponsor", sponsor.getId(), "banner", "png").toString(),
                                mSponsorBanner);

                        // Hyperlink /Click
                        if(sponsor.getUrl() != null && !sponsor.getUrl().isEmpty()) {
                            // The listener captures this run's sponsor, so a click opens the URL
                            // of the banner being shown; a sponsor with no URL gets its click
                            // handler removed.
                            mSponsorBanner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.d(TAG5, "Sponsor/Url: " + sponsor.getUrl());
                                    startActivity(createUrlIntent(sponsor.getUrl()));
                                }
                            });
                        } else {
                            mSponsorBanner.setOnClickListener(null);
                        }
                    }

                    // Advance banner counter
                    if(bannerAdvanceToggle) {
                        // Trace with two sponsors: successive runs show 0, 0, 1, 1, then the index
                        // reaches 2, is reset below, and the cycle repeats.
                        bannerIndex++;
                        bannerAdvanceToggle = false;
                    } else {
                        bannerAdvanceToggle = true;
                    }

                    // Reset banner counter
                    if(bannerIndex == sponsors.size()) {
                        // Wraps the index after the last sponsor, so the next run starts with the
                        // first one.
                        bannerIndex = 0;
                    }

                }

                // Reposted even when there are no sponsors, so banners appear once sponsors exist
                // in Realm; onPause removes this pending post.
                handler.postDelayed(bannerRotator, BANNER_INTERVAL_MS);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_home_single, container, false);

        unbinder = ButterKnife.bind(this, root);

        // Dynamic Home Content
        RealmList<AppMenuItem> homeItems = App.get().getMenu().getHome();
        // Buttons are built only when the home menu has items; otherwise the flow layout stays
        // empty and no layout listener is added.
        if (homeItems != null && homeItems.size() > 0) {
            ArrayList buttons = new ArrayList<>();
            FlowLayout flowLayout = root.findViewById(R.id.flowLayout);
            for (AppMenuItem homeItem : homeItems) {
                // Inflated without a parent and then added to the flow layout, so the button gets
                // FlowLayout layout params, which the stagger loop below casts to.
                final Button button = (Button) inflater.inflate(R.layout.button_flow_template, null);
                flowLayout.addView(button);
                final AppFeature feature = App.getFeature(homeItem.getFeatureId());
                // The feature's name is resolved as a string resource name through
                // LocaleFormatter.
                button.setText(new LocaleFormatter(getContext()).getStringByName(feature.getName()));

                // An icon is set on top only when its name resolves to a resource id above zero;
                // an unknown icon leaves a text-only button.
                int drawableId = AppUtils.getResourceId(feature.getIcon(), "drawable", getContext());
                if (drawableId > 0) {
                    Drawable drawable = getResources().getDrawable(drawableId);
                    AppUtils.tintDrawableIfPossible(R.color.colorDarkGrey, drawable, getContext());
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        featureHandler.handleFeature(feature);
                    }
                });
                buttons.add(button);
            }

            // Alternate line breaks so the buttons are staggered
            Boolean newLine = buttons.size() % 2 == 0;
            // Trace for 4 buttons: the flags true, false, true, false place two buttons on each
            // line; for 3 buttons, false, true, false leaves the first alone on the top line and
            // pairs the other two below it.
            for (View buttonView : (ArrayList<View>) buttons) {
                ((FlowLayout.LayoutParams) buttonView.getLayoutParams()).setNewLine(newLine);
                newLine = !newLine;
            }
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Buttons take 40% of the width; with an odd count the first one keeps its own width
                    Boolean evenCount = buttons.size() % 2 == 0;
                    // The root width is known only after layout, hence the listener; for example,
                    // a 1000 px root gives 400 px buttons.
                    int buttonWidth = (int) (root.getWidth() * 0.4F);
                    for (int index = 0; index < buttons.size(); index++) {
                        // With an odd count, the first button sits alone on its line and keeps the
                        // width it was inflated with.
                        if (evenCount || index != 0) {
                            ViewGroup.LayoutParams buttonParams = ((View) buttons.get(index)).getLayoutParams();
                            buttonParams.width = buttonWidth;
                            ((View) buttons.get(index)).setLayoutParams(buttonParams);
                        }
                    }
                    // Removed after one pass, so widths are set once rather than on every
                    // relayout.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // Rotating Banners
        if (App.getFeatureAttributeValue("sponsors", "ads") != null
                && Boolean.parseBoolean(App.getFeatureAttributeValue("sponsors", "ads"))) {
            // onResume makes the first run. Each run then reposts itself every BANNER_INTERVAL_MS.
        } else {
            // The banner area is hidden unless the sponsors feature's ads attribute parses as
            // true; a missing value or any other value removes it.
            mSponsorBanneLayout.setVisibility(View.GONE);

        }

        // Checkin
        checkinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps the share intent in a chooser titled with the share string, so the user
                // picks the app to share with.
                startActivity(Intent.createChooser(createShareIntent(), getString(R.string.SHARE_EVENT_WITH)));
            }
        });

        //Banner & hashtags layout
        Boolean bannerInfo = Boolean.parseBoolean(App.getFeatureAttributeValue("home","bannerInfo"));
        // A missing bannerInfo attribute parses as false and takes the else branch.
        if (bannerInfo) {
            //Banner layout
            View bannerInfoLayout = root.findViewById(R.id.bannerInfo);
            bannerInfoLayout.setVisibility(View.VISIBLE);
            //Hashtags
            View hashtagsLayout = root.findViewById(R.id.hashtagsLayout);
            hashtagsLayout.setVisibility(View.VISIBLE);
        }
        else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)checkinButton.getLayoutParams();
            // Without the info banner, the check-in button is pinned to the bottom of its
            // RelativeLayout parent.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            checkinButton.setLayoutParams(params);
        }

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here, once the view exists, so the icon inside the check-in button can be found and
        // tinted white; a null drawable is set back unchanged.
        ImageView imageView =  checkinButton.findViewById(R.id.bannerCheckInButtonDrawable);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            AppUtils.tintDrawableIfPossible(R.color.white, drawable, getContext());
        }
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rotate banner
        if (App.getFeatureAttributeValue("sponsors", "ads") != null) {
            // Runs the first banner step at once instead of waiting one interval; after that, the
            // run reposts itself.
            bannerRotator.run();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (App.getFeatureAttributeValue("sponsors", "ads") != null) {
            // Removes the pending repost so rotation stops while the fragment is paused;
            // bannerIndex keeps its value for the next resume.
            handler.removeCallbacks(bannerRotator);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing drops any items already in the menu, so only the home menu's items show, each
        // with its icon tinted.
        menu.clear();
        inflater.inflate(R.menu.home, menu);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // noinspection SimplifiableIfStatement
        if (id == R.id.search) {
            startActivity(new Intent(getContext(), SearchSessionsActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private Intent createShareIntent() {

        // The message template takes the app name; when the social feature defines hashTags, they
        // are appended after a space.
        String shareMsg = getString(R.string.CHECK_IN_MESSAGE, App.get().getName());
        String hashtags = App.getFeatureAttributeValue("social", "hashTags");
        if (hashtags != null) {
            shareMsg = shareMsg + " " + hashtags;
        }
        return new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shareMsg).setType("text/plain");
    }

    private Intent createUrlIntent(String url) {
        // Opens the URL with ACTION_VIEW; the custom tabs extras, a null session binder and a
        // toolbar color, let a browser that supports them open the page as a custom tab in the
        // primary color.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        Bundle extras = new Bundle();

        extras.putBinder("android.support.customtabs.extra.SESSION", null);

        intent.putExtras(extras);

        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        return intent;
    }


}
