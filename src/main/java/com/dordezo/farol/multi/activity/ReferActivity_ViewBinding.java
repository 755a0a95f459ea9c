/*
 * Connects ReferActivity's annotated fields and click handlers to the views under a given root
 * view. The constructor finds each view by id, casts it to the field's type and writes it straight
 * into the activity's fields. It throws an exception naming the field when a view is missing or of
 * the wrong type. The two clickable views get DebouncingOnClickListener wrappers that forward to
 * doActionRefer and doEventIndicationGuide. unbind reverses this: it nulls the fields, removes
 * both listeners and rejects a second call.
 */
package com.dordezo.farol.multi.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ReferActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ReferActivity target;

  /**
   * Kept so unbind can remove the click listener from this same view instance.
   */
  private View actionReferView;

  private View eventIndicationGuideView;

  public ReferActivity_ViewBinding(final ReferActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception thrown for a missing
    // view says which bindings depend on it.
    view = Utils.findRequiredView(source, R.id.actionReferButton, "field 'actionRefer' and method 'doActionRefer'");
    // castView throws if the found view is not an AppCompatButton, instead of failing later with a
    // ClassCastException.
    target.actionRefer = Utils.castView(view, R.id.actionReferButton, "field 'actionRefer'", AppCompatButton.class);
    actionReferView = view;
    // The debouncing wrapper drops a second tap that arrives before its reset runs on a later
    // main-thread pass, so a quick double tap does not call doActionRefer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doActionRefer(clicked);
      }
    });
    // These are direct field writes from another class, so the bound fields in ReferActivity must
    // stay non-private.
    target.externalTickets = Utils.findRequiredViewAsType(source, R.id.externalTicketsSpinner, "field 'externalTickets'", Spinner.class);
    target.internalTickets = Utils.findRequiredViewAsType(source, R.id.internalTicketsSpinner, "field 'internalTickets'", Spinner.class);
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameInputLayout, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstName'", EditText.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameInputLayout, "field 'lastNameInputLayout'", TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastName'", EditText.class);
    target.function = Utils.findRequiredViewAsType(source, R.id.functionSpinner, "field 'function'", Spinner.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'email'", EditText.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.companyInputLayout = Utils.findRequiredViewAsType(source, R.id.companyInputLayout, "field 'companyInputLayout'", TextInputLayout.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.companyEditText, "field 'company'", EditText.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industrySpinner, "field 'industry'", Spinner.class);
    target.publicCompany = Utils.findRequiredViewAsType(source, R.id.publicSelector, "field 'publicCompany'", RadioButton.class);
    target.relationship = Utils.findRequiredViewAsType(source, R.id.relationshipSpinner, "field 'relationship'", Spinner.class);
    target.solutionInputLayout = Utils.findRequiredViewAsType(source, R.id.solutionInputLayout, "field 'solutionInputLayout'", TextInputLayout.class);
    target.solution = Utils.findRequiredViewAsType(source, R.id.solutionEditText, "field 'solution'", EditText.class);
    target.rfpYes = Utils.findRequiredViewAsType(source, R.id.rfpYesSelector, "field 'rfpYes'", RadioButton.class);
    target.pipelineInputLayout = Utils.findRequiredViewAsType(source, R.id.pipelineInputLayout, "field 'pipelineInputLayout'", TextInputLayout.class);
    target.pipeline = Utils.findRequiredViewAsType(source, R.id.pipelineEditText, "field 'pipeline'", EditText.class);
    target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.commentInputLayout, "field 'commentInputLayout'", TextInputLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'comment'", EditText.class);
    target.eventIndicationGuideCheckbox = Utils.findRequiredViewAsType(source, R.id.eventIndicationGuideCheckbox, "field 'eventIndicationGuideCheckbox'", CheckBox.class);
    // This view carries both a field and the guide click handler, so it is found once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.eventIndicationGuideTextView, "field 'eventIndicationGuideTextView' and method 'doEventIndicationGuide'");
    target.eventIndicationGuideTextView = Utils.castView(view, R.id.eventIndicationGuideTextView, "field 'eventIndicationGuideTextView'", TextView.class);
    eventIndicationGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doEventIndicationGuide(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReferActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure later in unbind leaves the binder marked as
    // used.
    this.target = null;

    // Nulling the fields drops the activity's references to views of the discarded layout.
    target.actionRefer = null;
    target.externalTickets = null;
    target.internalTickets = null;
    target.firstNameInputLayout = null;
    target.firstName = null;
    target.lastNameInputLayout = null;
    target.lastName = null;
    target.function = null;
    target.emailInputLayout = null;
    target.email = null;
    target.phoneInputLayout = null;
    target.phoneEditText = null;
    target.companyInputLayout = null;
    target.company = null;
    target.industry = null;
    target.publicCompany = null;
    target.relationship = null;
    target.solutionInputLayout = null;
    target.solution = null;
    target.rfpYes = null;
    target.pipelineInputLayout = null;
    target.pipeline = null;
    target.commentInputLayout = null;
    target.comment = null;
    target.eventIndicationGuideCheckbox = null;
    target.eventIndicationGuideTextView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the activity.
    actionReferView.setOnClickListener(null);
    actionReferView = null;
    eventIndicationGuideView.setOnClickListener(null);
    eventIndicationGuideView = null;
  }
}
