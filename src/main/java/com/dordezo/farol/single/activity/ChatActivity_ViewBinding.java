/*
 * Binds the chat screen's title, picture, text box, message list and loading view onto a
 * ChatActivity from a given view tree, and clears them again in unbind. Each lookup throws if the
 * id is missing or has the wrong view type, so the layout must contain all five views. unbind
 * works only once and throws on a second call.
 */
package com.dordezo.farol.single.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.chatTitle = Utils.findRequiredViewAsType(source, R.id.chatTitleTextView, "field 'chatTitle'", TextView.class);
    target.chatPicture = Utils.findRequiredViewAsType(source, R.id.chatCircleImageView, "field 'chatPicture'", CircleImageView.class);
    // textBox's id comes from com.dordezo.farol.R and the others from com.dordezo.R, yet all must be
    // found in the same view tree.
    target.textBox = Utils.findRequiredViewAsType(source, com.dordezo.farol.R.id.message, "field 'textBox'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    // Taken as a plain View, so any widget type fits here.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTitle = null;
    target.chatPicture = null;
    target.textBox = null;
    target.listView = null;
    target.loadingView = null;
  }
}
