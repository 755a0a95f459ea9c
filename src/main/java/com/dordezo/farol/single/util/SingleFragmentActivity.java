/*
 * Base activity that shows one fragment, supplied by the subclass through createFragment, in
 * fragment_container below a toolbar. The Up button behaves like Back.
 */
package com.dordezo.farol.single.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.dordezo.R;

public abstract class SingleFragmentActivity extends AppCompatActivity {

    private final static String TAG = "a";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);

        // A toolbar is installed only when the theme gives none, because setting one over an
        // existing action bar throws.
        if (getSupportActionBar() == null) {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        }

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragment_container);

        // After a configuration change the FragmentManager restores the existing fragment, so
        // creating a new one only when none is found avoids stacking duplicates.
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
        }
    }

    protected abstract Fragment createFragment();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
