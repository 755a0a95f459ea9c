/*
 * Collects a referral for one event, named by the "event_id" intent extra, and posts it through
 * ReferralManager. onCreate fills the spinners and the two MultiSpinner pickers. onResume rebuilds
 * the text-change observables, which feed both the per-field error labels and a combineLatest that
 * toggles the refer button. doActionRefer reads every input at tap time and posts on the io
 * scheduler; back on the main thread, success shows a toast, starts EventSyncIntentService and
 * finishes, while failure shows the HTTP message or a connection error. Every Rx chain here goes
 * through bindToLifecycle.
 */
package com.dordezo.farol.multi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.dordezo.R;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.multi.service.EventSyncIntentService;
import com.dordezo.farol.multi.util.MultiSpinner;
import com.dordezo.farol.referral.ReferralManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form for referring a contact to an event. The refer button is enabled only while first name,
 * last name, email, phone and company are all non-blank. The other inputs are read when the button
 * is tapped.
 */
public class ReferActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity {

    /**
     * Log tag shared by every Log call in this class.
     */
    private static final String TAG = ReferActivity.class.getSimpleName();

    @BindView(R.id.firstNameInputLayout) TextInputLayout firstNameInputLayout;
    @BindView(R.id.firstNameEditText) EditText firstName;

    /**
     * Null until onResume assigns it, so subscribeValidators and updateReferButtonState must only
     * run after that assignment; the same holds for the other four validity observables.
     */
    protected Observable<Boolean> firstNameValid;

    @BindView(R.id.lastNameInputLayout) TextInputLayout lastNameInputLayout;
    @BindView(R.id.lastNameEditText) EditText lastName;

    protected Observable<Boolean> lastNameValid;

    @BindView(R.id.emailInputLayout) TextInputLayout emailInputLayout;
    @BindView(R.id.emailEditText) EditText email;

    protected Observable<Boolean> emailValid;

    @BindView(R.id.phoneInputLayout) TextInputLayout phoneInputLayout;
    @BindView(R.id.phoneEditText) EditText phoneEditText;

    protected Observable<Boolean> phoneValid;

    @BindView(R.id.companyInputLayout) TextInputLayout companyInputLayout;
    @BindView(R.id.companyEditText) EditText company;

    protected Observable<Boolean> companyValid;

    @BindView(R.id.publicSelector) RadioButton publicCompany;

    @BindView(R.id.solutionInputLayout) TextInputLayout solutionInputLayout;
    @BindView(R.id.solutionEditText) EditText solution;

    @BindView(R.id.relationshipSpinner) Spinner relationship;
    @BindView(R.id.functionSpinner) Spinner function;
    @BindView(R.id.industrySpinner) Spinner industry;

    @BindView(R.id.rfpYesSelector) RadioButton rfpYes;

    @BindView(R.id.pipelineInputLayout) TextInputLayout pipelineInputLayout;
    @BindView(R.id.pipelineEditText) EditText pipeline;

    @BindView(R.id.commentInputLayout) TextInputLayout commentInputLayout;
    @BindView(R.id.commentEditText) EditText comment;

    @BindView(R.id.externalTicketsSpinner) Spinner externalTickets;
    @BindView(R.id.internalTicketsSpinner) Spinner internalTickets;

    @BindView(R.id.eventIndicationGuideCheckbox) CheckBox eventIndicationGuideCheckbox;
    @BindView(R.id.eventIndicationGuideTextView) TextView eventIndicationGuideTextView;

    protected Observable<Boolean> eventIndicationGuideChecked;

    @BindView(R.id.actionReferButton) protected AppCompatButton actionRefer;

    /**
     * Read once in onCreate and passed unchanged to postReferral; getStringExtra gives null when
     * the extra is absent.
     */
    private String eventId;
    private ArrayAdapter<CharSequence> externalTicketsAdapter;
    private ArrayAdapter<CharSequence> internalTicketsAdapter;
    private ArrayAdapter<CharSequence> functionAdapter;
    private ArrayAdapter<CharSequence> industryAdapter;
    private ArrayAdapter<String> relationshipAdapter;
    private ArrayAdapter<CharSequence> oppPhaseAdapter;
    private ArrayAdapter<CharSequence> closingAdapter;
    /**
     * Their boolean arrays are read slot by slot in doActionRefer: slots 0 to 5 for the phase
     * picker and 0 to 3 for the closing picker.
     */
    private MultiSpinner oppPhaseSpinner;
    private MultiSpinner closingSpinner;
    /**
     * These three are set from the form inside doActionRefer just before posting, so they carry no
     * meaning before the first tap.
     */
    private boolean publicCompanySelected;
    private boolean rfpSelected;
    private int relationshipType;

    /**
     * Selections are not acted on here; doActionRefer reads them later through getSelected().
     */
    private MultiSpinner.MultiSpinnerListener oppPhaseListener = new MultiSpinner.MultiSpinnerListener() {
        @Override
        public void onItemsSelected(boolean[] selected) {

        }
    };

    private MultiSpinner.MultiSpinnerListener closingListener = new MultiSpinner.MultiSpinnerListener() {
        @Override
        public void onItemsSelected(boolean[] selected) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refer);
        // When the window floats, a touch outside it would otherwise finish the activity and drop
        // the half-filled form.
        setFinishOnTouchOutside(false);

        // Must follow setContentView, because binding looks views up in the inflated layout; every
        // @BindView field is null before this call.
        ButterKnife.bind(this);

        eventId = getIntent().getStringExtra("event_id");

        // Populate external and internal tickets spinners

        externalTicketsAdapter = ArrayAdapter.createFromResource(this, R.array.external_tickets, android.R.layout.simple_spinner_item);
        // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item draws the
        // rows of the open list.
        externalTicketsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        externalTickets.setAdapter(externalTicketsAdapter);

        internalTicketsAdapter = ArrayAdapter.createFromResource(this, R.array.internal_tickets, android.R.layout.simple_spinner_item);
        internalTicketsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        internalTickets.setAdapter(internalTicketsAdapter);

        // Populate function spinner

        functionAdapter = ArrayAdapter.createFromResource(this, R.array.function_selector, android.R.layout.simple_spinner_item);
        functionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        function.setAdapter(functionAdapter);

        // Populate industry segment spinner

        industryAdapter = ArrayAdapter.createFromResource(this, R.array.industry_segment, android.R.layout.simple_spinner_item);
        industryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        industry.setAdapter(industryAdapter);

        // Populate relationship spinner

        relationshipAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        // Order matters: the first entry added becomes the initial selection.
        relationshipAdapter.add(getResources().getString(R.string.CUSTOMER));
        relationshipAdapter.add(getResources().getString(R.string.POTENTIAL_CUSTOMER));
        relationshipAdapter.add(getResources().getString(R.string.PARTNER));
        relationshipAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The items are display strings from resources, and the selected item's text later decides
        // relationshipType in doActionRefer.
        relationship.setAdapter(relationshipAdapter);

        // Opportunity phase and closing

        oppPhaseAdapter = ArrayAdapter.createFromResource(this, R.array.oppPhase, android.R.layout.simple_spinner_item);
        // Looked up by hand rather than with @BindView, so the binding's unbind does not clear
        // these two fields.
        oppPhaseSpinner = (MultiSpinner) findViewById(R.id.oppPhaseSpinner);
        oppPhaseSpinner.setAdapter(oppPhaseAdapter, false, oppPhaseListener);
        // A new boolean array starts all false, so nothing is picked at first, and its length
        // matches the item count; doActionRefer reads slots 0 to 5, so the oppPhase array resource
        // needs at least six entries.
        boolean[] oppPhaseSelected = new boolean[oppPhaseAdapter.getCount()];
        oppPhaseSpinner.setSelected(oppPhaseSelected);

        closingAdapter = ArrayAdapter.createFromResource(this, R.array.closing, android.R.layout.simple_spinner_item);
        closingSpinner = (MultiSpinner) findViewById(R.id.closingSpinner);
        closingSpinner.setAdapter(closingAdapter, false, closingListener);
        // Same all-false start; doActionRefer reads slots 0 to 3, so the closing resource needs at
        // least four entries.
        boolean[] closingSelected = new boolean[closingAdapter.getCount()];
        closingSpinner.setSelected(closingSelected);

        // Set underline to check the refer event guide

        CharSequence text = eventIndicationGuideTextView.getText();
        SpannableString spannableString = new SpannableString(text);
        // The span runs from 0 to the full length, so the whole label gets link styling; the tap
        // itself is handled by doEventIndicationGuide.
        spannableString.setSpan(new URLSpan(""), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        eventIndicationGuideTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * bindToLifecycle called during onResume ends each chain at onPause, so the chains are rebuilt
     * on every resume. RxTextView.textChanges emits the current text as soon as it is subscribed,
     * so the error labels and the button state match the restored text right away.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // setup validation observables

        firstNameValid = RxTextView.textChanges(firstName).subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .map((CharSequence firstName) -> isFirstNameFilled(firstName));

        // Each observable is cold: subscribeValidators and updateReferButtonState each attach
        // their own text listener to the same field.
        lastNameValid = RxTextView.textChanges(lastName).subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .map((CharSequence lastName) -> isLastNameFilled(lastName));

        emailValid = RxTextView.textChanges(email).subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .map((CharSequence email) -> isEmailFilled(email));

        phoneValid = RxTextView.textChanges(phoneEditText).subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .map((CharSequence phone) -> isPhoneFilled(phone));

        companyValid = RxTextView.textChanges(company).subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .map((CharSequence company) -> isCompanyFilled(company));

        eventIndicationGuideChecked = RxCompoundButton.checkedChanges(eventIndicationGuideCheckbox).subscribeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle());

        // subscribe to the validation observables

        subscribeValidators();

        // set the events to make refer button to be disabled or enabled, depending on the validation result

        updateReferButtonState();
    }

    /**
     * Opens the guide screen with no extras; the click arrives through the binding class's
     * debounced listener.
     */
    @OnClick(R.id.eventIndicationGuideTextView)
    public void doEventIndicationGuide(View view) {

        Intent eventIndicationGuideIntent = new Intent(this, EventIndicationGuideActivity.class);
        startActivity(eventIndicationGuideIntent);
    }

    // validation functions

    private static Boolean isFirstNameFilled(CharSequence name) {
        // trim makes whitespace-only input count as empty: "   " gives false, while " x " gives
        // true. The four checks below apply the same rule to their fields.
        return !name.toString().trim().isEmpty();
    }

    private static Boolean isLastNameFilled(CharSequence name) {
        return !name.toString().trim().isEmpty();
    }

    private static Boolean isEmailFilled(CharSequence email) {
        return !email.toString().trim().isEmpty();
    }

    private static Boolean isPhoneFilled(CharSequence phone) {
        return !phone.toString().trim().isEmpty();
    }

    private static Boolean isCompanyFilled(CharSequence company) {
        return !company.toString().trim().isEmpty();
    }

    // subscribe validators

    protected void subscribeValidators() {

        // Observed on the main thread because the error setters touch views. Since the lifecycle
        // binding is already inside each observable, these subscriptions also end at onPause. An
        // empty field shows its error as soon as the screen resumes.
        firstNameValid
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isValid) -> showFirstNameError(isValid));

        lastNameValid
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isValid) -> showLastNameError(isValid));

        emailValid
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isValid) -> showEmailError(isValid));

        phoneValid
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isValid) -> showPhoneError(isValid));

        companyValid
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isValid) -> showCompanyError(isValid));
    }

    // show error labels

    private void showFirstNameError(Boolean isValid) {

        Log.d(TAG, "firstNameValidator " + isValid);
        // Every field uses MANDATORY as its error text. A valid field gets no text, since setting
        // one turns the error display back on.
        firstNameInputLayout.setErrorEnabled(!isValid);
        firstNameInputLayout.setError(isValid ? null : getString(R.string.MANDATORY));
    }

    private void showLastNameError(Boolean isValid) {

        Log.d(TAG, "lasttNameValidator " + isValid);
        lastNameInputLayout.setErrorEnabled(!isValid);
        lastNameInputLayout.setError(isValid ? null : getString(R.string.MANDATORY));
    }

    private void showEmailError(Boolean isValid) {

        Log.d(TAG, "emailValidator " + isValid);
        emailInputLayout.setErrorEnabled(!isValid);
        emailInputLayout.setError(isValid ? null : getString(R.string.MANDATORY));
    }

    private void showPhoneError(Boolean isValid) {

        Log.d(TAG, "phoneValidator " + isValid);
        phoneInputLayout.setErrorEnabled(!isValid);
        phoneInputLayout.setError(isValid ? null : getString(R.string.MANDATORY));
    }

    private void showCompanyError(Boolean isValid) {

        Log.d(TAG, "companyValidator " + isValid);
        companyInputLayout.setErrorEnabled(!isValid);
        companyInputLayout.setError(isValid ? null : getString(R.string.MANDATORY));
    }

    // enable the refer button only while all mandatory fields are filled

    protected void updateReferButtonState() {

        // Disabled first because combineLatest emits nothing until every one of the five sources
        // has produced a value.
        actionRefer.setEnabled(false);

        // After the first full set, any single change recomputes the result: with all five true
        // the button is enabled, and clearing the phone field then emits false and disables it.
        Observable.combineLatest(firstNameValid, lastNameValid, emailValid, phoneValid, companyValid,
                (firstName, lastName, email, phone, company) -> areAllFieldsValid(firstName, lastName, email, phone, company))
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isValid) -> actionRefer.setEnabled(isValid));
    }

    private static Boolean areAllFieldsValid(Boolean firstName, Boolean lastName, Boolean email, Boolean phone, Boolean company) {

        // All five must be true; for example (true, true, false, true, true) gives false.
        return firstName && lastName && email && phone && company;
    }

    // onClick events

    @OnClick(R.id.actionReferButton)
    public void doActionRefer(View view) {

        Log.d(TAG, "doActionRefer");

        List<String> commentList = new ArrayList<String>();

        // Both branches add exactly one entry, so an empty comment still goes out as a one-item
        // list holding an empty string.
        if (comment.getText().toString().isEmpty()) {
            commentList.add("");
        } else {
            commentList.add(comment.getText().toString());
        }

        // The comparison is against the display text "Cliente", so it depends on the text of
        // R.string.CUSTOMER.
        if (relationship.getSelectedItem().toString().equals("Cliente")) {
            relationshipType = 1; // Customer
        } else {
            relationshipType = 2; // Partner or Potential customer
        }

        // Read the radio button states

        if (publicCompany.isChecked()) {
            // Only the public button and the RFP yes button are read; if another button in the
            // same group is checked, the flag stays false.
            publicCompanySelected = true;
        } else {
            publicCompanySelected = false;
        }

        if (rfpYes.isChecked()) {
            rfpSelected = true;
        } else {
            rfpSelected = false;
        }

            // send referral

            Toast.makeText(ReferActivity.this, R.string.REFER_REQUEST, Toast.LENGTH_LONG).show();

            // Each ticket count is the selected spinner text parsed with parseInt, so every entry
            // in the external_tickets and internal_tickets arrays must be a plain integer string,
            // or NumberFormatException is thrown before the request starts. The request runs on
            // Schedulers.io and its result returns on the main thread. Because bindToLifecycle is
            // called while the activity is resumed, the subscription ends at onPause, and neither
            // callback runs after that.
            ReferralManager.getInstance().postReferral(
                    SessionPreferences.getInstance(this).getUserId(),
                    eventId,
                    Integer.valueOf(Integer.parseInt(externalTicketsAdapter.getItem(externalTickets.getSelectedItemPosition()).toString())),
                    Integer.valueOf(Integer.parseInt(internalTicketsAdapter.getItem(internalTickets.getSelectedItemPosition()).toString())),
                    firstName.getText().toString(), lastName.getText().toString(),
                    email.getText().toString(), company.getText().toString(),
                    commentList, industry.getSelectedItem().toString(), publicCompanySelected, rfpSelected,
                    pipeline.getText().toString(), oppPhaseSpinner.getSelected()[0], oppPhaseSpinner.getSelected()[1],
                    oppPhaseSpinner.getSelected()[2], oppPhaseSpinner.getSelected()[3], oppPhaseSpinner.getSelected()[4],
                    oppPhaseSpinner.getSelected()[5], closingSpinner.getSelected()[0], closingSpinner.getSelected()[1],
                    closingSpinner.getSelected()[2], closingSpinner.getSelected()[3], relationshipType,
                    solution.getText().toString(), function.getSelectedItem().toString(), phoneEditText.getText().toString())

                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Void result) -> onReferSuccess(result), (Throwable error) -> onReferError(error));
    }

    /**
     * The toast and the service start happen before finish(), while the activity is still a live
     * context.
     */
    private void onReferSuccess(Void result) {

        Log.d(TAG, "Attendance referral success " + result);

        Toast.makeText(ReferActivity.this, R.string.REFER_REQUEST_SUCCESS, Toast.LENGTH_LONG).show();

        startService(new Intent(ReferActivity.this, EventSyncIntentService.class));
        finish();
    }

    private void onReferError(Throwable e) {

        Log.e(TAG, "Attendance referral error " + e.toString());

        // A Retrofit HttpException's message() is the HTTP status message, which is shown as is;
        // any other error, such as an I/O failure with no network, gets the generic connection
        // text.
        if (e instanceof HttpException) {
            Toast.makeText(this, ((HttpException) e).message(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.CONNECTION_ERROR, Toast.LENGTH_LONG).show();
        }
    }
}
