package com.dordezo.farol.codebase.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dordezo.farol.codebase.util.DeepLinkParser;

/**
 * Main activity for handling deep links: hands the incoming link to a
 * dispatcher and finishes right away.
 */
public class DeepLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh dispatcher and parser handle each launch. finish() follows right away, so this
        // activity never stays on screen.
        DeepLinkDispatcher dispatch = new DeepLinkDispatcher(new DeepLinkParser());
        dispatch.handleDeepLink(this);
        finish();
    }
}
