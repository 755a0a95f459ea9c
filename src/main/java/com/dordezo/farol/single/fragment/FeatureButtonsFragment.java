/*
 * Builds a screen of buttons, one for each app feature found among five fixed keys, and each
 * button hands its feature to the inherited featureHandler. onCreateView looks the features up,
 * inflates and labels a button for each, and adds the feature's icon when one exists. It then
 * marks line breaks so the buttons sit in pairs, with a lone first button when the count is odd.
 * After the first layout pass it sets each paired button to 40% of the root width.
 */
package com.dordezo.farol.single.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.dordezo.R;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.LocaleFormatter;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class FeatureButtonsFragment extends BaseFeatureFragment
{

    public FeatureButtonsFragment()
    {

    }

    @Override
    public View onCreateView
        (
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
        )
    {
        View root = inflater.inflate(R.layout.flow_buttons, container, false);

        // Features are collected in this fixed order, which is also the button order; missing keys
        // are skipped, so the list holds zero to five entries.
        List<AppFeature> features = new ArrayList<>();
        AppFeature matchmaking = App.getFeature("matchmaking");
        if(matchmaking!=null) features.add(matchmaking);
        AppFeature agenda = App.getFeature("matchmaking_agenda");
        if(agenda!=null) features.add(agenda);
        AppFeature requireSlot = App.getFeature("require_slot");
        if(requireSlot!=null) features.add(requireSlot);
        AppFeature catalog = App.getFeature("catalog");
        if(catalog!=null) features.add(catalog);
        AppFeature exitMatchmaking = App.getFeature("exit_matchmaking");
        if(exitMatchmaking!=null) features.add(exitMatchmaking);

        // With no features the layout comes back with an empty flow container and no layout
        // listener.
        if(features.size()>0)
        {

            FlowLayout buttonsFlowLayout = root.findViewById(R.id.flowLayout);
            final ArrayList<View> buttons = new ArrayList<>();
            for(final AppFeature feature : features)
            {
                // The pairing loop below casts each button's params to FlowLayout.LayoutParams, so
                // it relies on addView giving the button params of that type.
                Button button = (Button) inflater.inflate(R.layout.button_flow_template, null);
                buttonsFlowLayout.addView(button);

                LocaleFormatter formatter = new LocaleFormatter(getContext());
                String text = formatter.getStringByName(feature.getName());
                button.setText(text);

                // A result of zero or less means no drawable by that name, and the button keeps no
                // icon.
                int resId = AppUtils.getResourceId(feature.getIcon(), "drawable", getContext());
                if(resId>0)
                {
                    Drawable d = getResources().getDrawable(resId);
                            AppUtils.tintDrawableIfPossible(R.color.colorDarkGrey, d, getContext());
                    // The drawable goes in the top slot, so the icon sits above the label.
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds
                            (
                                    null, d, null, null
                            );

                }

                button.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        featureHandler.handleFeature(feature);
                    }
                });
                buttons.add(button);
            }

            // Alternate line breaks so the buttons are laid out in pairs
            Boolean isEven = (buttons.size()%2)==0;
            // The flag starts as whether the count is even and flips for each button. With four
            // buttons, breaks fall before 0 and 2, giving two pairs. With five, they fall before 1
            // and 3, so button 0 sits alone and 1–2 and 3–4 are paired.
            for(View button : buttons)
            {
                ((FlowLayout.LayoutParams)button.getLayoutParams()).setNewLine(isEven);
                isEven = !isEven;
            }

            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener()
                    {
                        @Override
                        public void onGlobalLayout()
                        {
                            // With an odd count, index 0 (the lone first button) keeps its own
                            // width; every other button gets 40% of the root width, so a root 1000
                            // px wide gives 400 px each.
                            Boolean isEven = (buttons.size()%2)==0;
                            final int percentageWidth = (int)(root.getWidth() * 0.40f);
                            for(int i=0; i<buttons.size(); i++)
                            {
                                if(!isEven && i==0)
                                {
                                    continue;
                                }

                                ViewGroup.LayoutParams params = buttons.get(i).getLayoutParams();
                                params.width = percentageWidth;
                                buttons.get(i).setLayoutParams(params);
                            }

                            // Setting the params requests another layout, so removing the listener
                            // here keeps the widths from being reapplied on every later pass.
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );
        }

        return root;
    }
}
