/*
 * Opens entries of the farol main screen's side menu and checks which fragment each one shows.
 * setUp uses MainScreen.edit before MainScreen.start to give the push feature the list template
 * and the close feature poster. The first test checks the content of the text, web and game pages.
 * The second checks the list template found by name and the default page for poster.
 */
package com.dordezo.farol.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.codebase.activity.MainActivity;
import com.dordezo.farol.codebase.features.templates.fragments.DefaultFragment;
import com.dordezo.farol.codebase.features.templates.fragments.ListFragment;
import com.dordezo.farol.codebase.features.templates.fragments.TextFragment;
import com.dordezo.farol.codebase.features.templates.fragments.WebFragment;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.single.fragment.GameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The content templates as the side menu opens them: text, web and game pages,
 * a template found by its name (list), and the default page for a template nothing implements.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
    private MultiTestServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new MultiTestServer();
        // The edits come before start, so the main screen is created with these templates already
        // set.
        MainScreen.edit(r -> {
            App.getFeature("push").setTemplate("list");
            App.getFeature("close").setTemplate("poster");
        });
        main = MainScreen.start("farol");
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.finish();
        server.stop();
    }

    @Test
    public void textWebAndGamePagesShowTheirContent() {
        MainScreen.pick(main, "info");
        assertTrue(MainScreen.shown(main) instanceof TextFragment);
        TextView text = main.findViewById(R.id.fragment_text_field);
        // The field's whole text is the assertion message, so a failure shows what was displayed
        // instead of the welcome line.
        assertTrue(text.getText().toString(), text.getText().toString().contains("Welcome to the Farol conference."));

        MainScreen.pick(main, "website");
        assertTrue(MainScreen.shown(main) instanceof WebFragment);
        // The shadow WebView records the last URL loaded, which is how the page's address is
        // checked without a network.
        assertEquals("https://www.example.com/", shadowOf((WebView) main.findViewById(R.id.template_WebView)).getLastLoadedUrl());

        MainScreen.pick(main, "game");
        // The game entry shows GameFragment, whose own WebView must have loaded the game URL.
        assertTrue(MainScreen.shown(main) instanceof GameFragment);
        assertEquals("https://www.example.com/game", shadowOf((WebView) main.findViewById(R.id.gameWebView)).getLastLoadedUrl());
    }

    @Test
    public void templatesAreFoundByNameElseTheDefaultPageShows() {
        MainScreen.pick(main, "push");
        assertTrue(MainScreen.shown(main) instanceof ListFragment);
        // Made by name, the list has no adapter and shows the empty page.
        assertNull(MainScreen.shown(main).getView().findViewById(R.id.recyclerView));

        MainScreen.pick(main, "close");
        // No fragment implements poster, so the menu falls back to DefaultFragment.
        assertTrue(MainScreen.shown(main) instanceof DefaultFragment);
    }
}
