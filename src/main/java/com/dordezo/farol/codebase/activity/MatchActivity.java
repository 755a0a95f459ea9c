/*
 * A company's detail screen with a like action. onCreate binds the views and reads the company id
 * into companyId, the state every later step shares; showCompany then fills the views from the
 * stored CompanyORM. A tap on like disables the button and sends the request on an io thread. The
 * result comes back on the main thread: onLiked stores the outcome in Realm, redraws through
 * showCompany and reloads the matches, while onLikeFailed re-enables the button.
 */
package com.dordezo.farol.codebase.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.CompanyORM;
import com.dordezo.farol.codebase.service.CloudDataSync;
import com.dordezo.farol.codebase.util.PreferenceHelper;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.matchmaking.MatchmakingManager;
import com.dordezo.farol.matchmaking.model.MatchResult;

import io.realm.Realm;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One matchmaking company, opened from the matchmaking list with its id under idExtraKey. The user
 * can like it; the like is sent with the event id and the user's document number, and a match
 * adds the meeting to the matchmaking agenda.
 */
public class MatchActivity extends AppCompatActivity {

    private static final String TAG = MatchActivity.class.getSimpleName();

    /**
     * Preference holding the user's document number while matchmaking is on. Its presence switches
     * buyer_project to the matchmaking buttons; exit_matchmaking and logout remove it.
     */
    public static final String matchmakingPrefKey = "com.dordezo.farol.codebase.activity.MatchActivity.document_number";

    public static final String idExtraKey = "com.dordezo.farol.codebase.activity.MatchActivity";

    private String companyId;
    private TextView nameView;
    private TextView descriptionView;
    private View likedView;
    private Button likeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        nameView = (TextView) findViewById(R.id.name);
        descriptionView = (TextView) findViewById(R.id.description);
        likedView = findViewById(R.id.liked);
        likeButton = (Button) findViewById(R.id.likeButton);
        likeButton.setOnClickListener(this::like);

        // Absent extras give null here; showCompany then disables liking if no company is found
        // for that id.
        companyId = getIntent().getStringExtra(idExtraKey);
        showCompany();
    }

    private void showCompany() {
        // The try-with-resources closes the Realm instance when the block ends, so the managed
        // company is read only inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            CompanyORM company = realm.where(CompanyORM.class).equalTo(CompanyORM.ID, companyId).findFirst();
            if (company == null) {
                Log.e(TAG, "No company " + companyId);
                likeButton.setEnabled(false);
                return;
            }
            nameView.setText(company.getName());
            descriptionView.setText(company.getDescription());
            // A liked company shows the liked marker in place of the like button, so it cannot be
            // liked twice from this screen.
            likedView.setVisibility(company.getLiked() ? View.VISIBLE : View.GONE);
            // A like needs the document number saved when matchmaking was entered.
            likeButton.setVisibility(company.getLiked() ? View.GONE : View.VISIBLE);
            likeButton.setEnabled(getDocumentNumber() != null);
        }
    }

    private String getDocumentNumber() {
        // Same lazy start as in MainActivity, so get works even if the helper was never set up in
        // this process.
        if (!PreferenceHelper.isInitialized()) {
            PreferenceHelper.init(this);
        }
        return PreferenceHelper.get(matchmakingPrefKey, null);
    }

    private void like(View view) {
        // Disabled before sending so a second tap cannot post another like while the request is
        // pending; only failure or a redraw re-enables it.
        likeButton.setEnabled(false);
        String eventId = SessionPreferences.getInstance(this).getEventId();
        // The observeOn makes onLiked and onLikeFailed run on the main thread, where they touch
        // views.
        MatchmakingManager.getInstance().like(eventId, getDocumentNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLiked(eventId, result), this::onLikeFailed);
    }

    private void onLiked(String eventId, MatchResult result) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The company is queried again on the transaction's Realm, since only objects from
            // that instance can be changed inside it.
            realm.executeTransaction(r -> {
                CompanyORM company = r.where(CompanyORM.class).equalTo(CompanyORM.ID, companyId).findFirst();
                if (company != null) {
                    // Liked mirrors result.matched, so with matched false the flag stays false and
                    // the redraw shows the button again, enabled when the document number is still
                    // saved.
                    company.setLiked(result.matched);
                }
            });
        }
        // showCompany opens its own Realm instance, after the write above has been committed.
        showCompany();
        // A match becomes a meeting in the agenda.
        CloudDataSync.loadMatches(eventId);
    }

    private void onLikeFailed(Throwable error) {
        Log.e(TAG, error.toString());
        // The button comes back so the user can retry.
        likeButton.setEnabled(true);
        Toast.makeText(this, R.string.ERROR, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
