/*
 * Wires a referral row's view holder to its row layout. The constructor finds six child views by
 * id in the given row view and stores each one, cast to its type, in the holder's fields. unbind
 * clears those fields again. Each lookup is a required one, so a view that is missing or has the
 * wrong type makes binding fail in the constructor.
 */
package com.dordezo.farol.multi.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ReferralListFragment$ReferralsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralListFragment.ReferralsAdapter.ViewHolder target;

  public ReferralListFragment$ReferralsAdapter$ViewHolder_ViewBinding(ReferralListFragment.ReferralsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.referralCardView, "field 'cardView'", CardView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
    target.referralDate = Utils.findRequiredViewAsType(source, R.id.referralDate, "field 'referralDate'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferralListFragment.ReferralsAdapter.ViewHolder target = this.target;
    // The target is set to null on the first call, so a second unbind on the same binding throws
    // instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.eventName = null;
    target.referralDate = null;
    target.userName = null;
    target.status = null;
    target.company = null;
  }
}
