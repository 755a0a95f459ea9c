/*
 * Binds and releases the three text views of a chat message row's ViewHolder. The constructor
 * looks up each view in the row, and throws if an id is missing or has another view type. unbind
 * clears the views and works only once; a second call throws.
 */
package com.dordezo.farol.single.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class ChatActivity$MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatActivity.MessageAdapter.ViewHolder holder;

  public ChatActivity$MessageAdapter$ViewHolder_ViewBinding(ChatActivity.MessageAdapter.ViewHolder target,
                                                             View source) {
    this.holder = target;

    target.messageSender = Utils.findRequiredViewAsType(source, R.id.messageUsername, "field 'messageSender'", TextView.class);
    target.messageBody = Utils.findRequiredViewAsType(source, R.id.messageBody, "field 'messageBody'", TextView.class);
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.messageDate, "field 'messageDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatActivity.MessageAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the check above.
    this.holder = null;

    target.messageSender = null;
    target.messageBody = null;
    target.messageDate = null;
  }
}
