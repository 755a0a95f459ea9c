/*
 * Binds GameFragment's web view field to the gameWebView view of the inflated layout and throws if
 * that view is absent or of another type. unbind sets the field to null, and a second unbind
 * throws because the target is already cleared.
 */
package com.dordezo.farol.single.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordezo.R;

public class GameFragment_ViewBinding implements Unbinder {
    private GameFragment target;

    public GameFragment_ViewBinding(GameFragment target, View source) {
        this.target = target;

        target.gameWebView = Utils.findRequiredViewAsType(source, R.id.gameWebView, "field 'gameWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        GameFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameWebView = null;
    }
}
