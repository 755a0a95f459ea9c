/*
 * Shows a text screen whose content and optional button are configured by string attributes of the
 * inherited feature. The content attribute is resolved as a localized string name, and the logo
 * can be hidden. The button either opens a web link or calls a public method of this fragment by
 * name through reflection, passing the typed input when there is any. checkMatchmaking is one such
 * method. It runs a server check off the main thread, and its subscriptions are gathered so that
 * onDestroy can cancel them.
 */
package com.dordezo.farol.codebase.features.templates.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MatchActivity;
import com.dordezo.farol.codebase.base.BaseFeatureFragment;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.matchmaking.MatchmakingManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TextFragment extends BaseFeatureFragment {

    /**
     * Every request started by checkMatchmaking is added here and cancelled together in onDestroy.
     */
    private final CompositeSubscription matchmakingSubscriptions = new CompositeSubscription();

    public TextFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_text, container, false);

        // When content is null or empty the whole block is skipped, so the logo, button and input
        // field keep their layout defaults.
        String content = feature.getAttributeValue("content");

        if (content != null && content.length() > 0) {
            TextView field = (TextView) view.findViewById(R.id.fragment_text_field);
            LocaleFormatter formatter = new LocaleFormatter(getActivity());
            // The attribute holds a string name, which LocaleFormatter turns into the shown text.
            field.setText(formatter.getStringByName(content));

            String hideLogo = feature.getAttributeValue("hideLogo");
            // Any value other than exactly "false" hides the logo. The check is case-sensitive, so
            // "False" or "true" both hide it.
            if (hideLogo != null && !hideLogo.equals("false")) {
                ImageView imageView = (ImageView) view.findViewById(R.id.logoImageView);
                imageView.setVisibility(View.GONE);
            }

            final String buttonUrl = feature.getAttributeValue("buttonUrl");
            final String buttonName = feature.getAttributeValue("buttonName");
            final String inputTextProperty = feature.getAttributeValue("inputText");

            AppCompatButton button = (AppCompatButton) view.findViewById(R.id.button);
            final EditText inputText = (EditText) view.findViewById(R.id.inputText);

            // Checa se o botão está configurado e existe;
            if (buttonUrl != null && !buttonUrl.isEmpty() && buttonName != null && !buttonName.isEmpty()) {
                button.setText(formatter.getStringByName(buttonName));

                // Cria ação para o botão abrir uma url ou método associado ao nome da ação;
                if (buttonUrl.startsWith("http")) {
                    // Web links never use typed input, so the field is hidden whatever inputText
                    // says. The bottom margin is left in place on this branch.
                    inputText.setVisibility(View.GONE);
                    button.setOnClickListener((View view1) -> {
                        openUrl(buttonUrl, view1);
                    });
                } else {
                    // Exibe campo de texto caso a propriedade 'inputText' for 'true';
                    if (!Boolean.valueOf(inputTextProperty)) {
                        // Boolean.valueOf is true only for "true" in any case. A null value or
                        // something like "yes" therefore hides the field.
                        inputText.setVisibility(View.GONE);
                        removeBottomMargin(view);
                    }

                    button.setOnClickListener((View view1) -> {
                        // The method name and the field's text are both read at click time, not
                        // when the view is built.
                        invokeNamedAction(buttonUrl, inputText, view1);
                    });
                }
            } else {
                // Esconde botão e campo de texto caso a propriedade 'buttonUrl' não esteja definida;
                button.setVisibility(View.GONE);
                inputText.setVisibility(View.GONE);
                // With no button and no field left at the bottom, the scroll view's reserved
                // bottom margin is dropped.
                removeBottomMargin(view);
            }
        }

        return view;
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW. If no app handles the URI, startActivity
     * throws ActivityNotFoundException, which is not caught here.
     */
    private void openUrl(String buttonUrl, View view) {
        Intent openLink = new Intent(android.content.Intent.ACTION_VIEW);
        openLink.setData(Uri.parse(buttonUrl));
        startActivity(openLink);
    }

    /**
     * Named by buyer_project's buttonUrl: the server checks the typed document number for the user
     * and the session's event. A valid one is kept for matchmaking and buyer_project shows again,
     * now as its buttons.
     */
    public void checkMatchmaking(String documentNumber) {
        SessionPreferences prefs = SessionPreferences.getInstance(getActivity());
        // Results are observed on the main thread, so the toast, the saved preference and
        // featureHandler all run on the UI thread.
        matchmakingSubscriptions.add(MatchmakingManager.getInstance().checkMatchmaking(prefs.getEventId(), documentNumber, prefs.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, error -> {
                    // Any error from the request shows a short toast, and nothing is saved.
                    Toast.makeText(getActivity(), R.string.INVALID_VALUE_FOR_THIS_FIELD, Toast.LENGTH_SHORT).show();
                }, () -> {
                    // This runs only on completion without error, and the onNext result is
                    // ignored. The number is saved before the feature is handled again.
                    PreferenceHelper.save(MatchActivity.matchmakingPrefKey, documentNumber);
                    featureHandler.handleFeature(feature);
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Document checks still running are dropped, since their answers need this screen.
        matchmakingSubscriptions.unsubscribe();
    }

    /**
     * getMethod finds only public methods, including inherited ones. For example, buttonUrl
     * "checkMatchmaking" with input "123" calls checkMatchmaking("123"). With an empty field it
     * looks up a no-argument checkMatchmaking(), which this class does not declare, so
     * NoSuchMethodException is printed.
     */
    private void invokeNamedAction(String buttonUrl, EditText inputText, View view) {
        Class c = TextFragment.class;
        String inputData = inputText.getText().toString();

        // Every reflection failure is only printed, including exceptions thrown inside the invoked
        // method, which arrive wrapped in InvocationTargetException. A failed click therefore has
        // no visible effect.
        try {
            Method method;
            if (!inputData.isEmpty()) {
                method = c.getMethod(buttonUrl, String.class);
                method.invoke(this, inputData);
            } else {
                method = c.getMethod(buttonUrl);
                method.invoke(this);
            }

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void removeBottomMargin(View view) {
        // This requires the scroll view's parent to be a CoordinatorLayout. Otherwise the cast on
        // the next line throws ClassCastException.
        ScrollView scrollView = (ScrollView) view.findViewById(com.dordezo.farol.R.id.scrollView);
        CoordinatorLayout.LayoutParams scrollParams = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.bottomMargin = 0;
        // Setting the params again makes the view lay out with the new margin.
        scrollView.setLayoutParams(scrollParams);
    }
}
