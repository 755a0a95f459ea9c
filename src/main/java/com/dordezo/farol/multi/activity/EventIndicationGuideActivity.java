/*
 * Displays the activity_event_indication_guide layout and adds no behavior beyond setting it as
 * the content view.
 */
package com.dordezo.farol.multi.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dordezo.R;

public class EventIndicationGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_indication_guide);
    }
}
