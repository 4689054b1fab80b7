/*
 * Shows the questions that belong to one chosen paper and opens a tapped one in the PDF viewer.
 * onCreate reads the id, title and solved flag passed in. It looks up rows whose questionFrom
 * equals the id and the title joined by a space, in the solved or the unsolved table, and binds
 * them to the list. A tap comes back through onItemClick, which starts PDFViewerActivity only when
 * the device reports a connected network, passing the tapped title and id with the same solved
 * flag.
 */
package hpa.application.tellero.OldQuestions;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import hpa.application.tellero.PDF.PDFViewerActivity;
import hpa.application.tellero.R;

import java.util.ArrayList;
import java.util.Collections;

import app.tellero.ui.ActivityPreloader;

import app.ui.ActionRunner;

import ads.AdsLoader;

import adapters.OnItemClickListener;
import adapters.QuestionAdapter;

import database.QuestionDatabaseHelper;

import models.QuestionItem;

public class OldQuestionDetailsActivity extends AppCompatActivity implements OnItemClickListener {

    public Toolbar toolbar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ArrayList<QuestionItem> questions;
    public QuestionAdapter adapter;
    public QuestionDatabaseHelper database;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from the incoming intent in onCreate and passed on unchanged with each tap; the exact
     * string "yes" selects the solved tables and any other value selects the unsolved ones.
     */
    public String solvedState;

    @Override
    public void onItemClick(String title, String id) {
        // getActiveNetworkInfo returns null when no network is active, so the null test has to
        // come first.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A network that exists but is not available or not connected also gets the toast instead
        // of opening the viewer.
        if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        } else {
            // The viewer receives the tapped row's title and id, plus this screen's solved flag so
            // it stays on the same solved or unsolved set.
            Intent ids = new Intent(OldQuestionDetailsActivity.this, PDFViewerActivity.class);
            ids.putExtra("title", title);
            ids.putExtra("id", id);
            ids.putExtra("solved", solvedState);
            startActivity(ids);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific_old_question_details);
        AdView adView = findViewById(R.id.bannerAds);
        MobileAds.initialize(this, new ActivityPreloader(7));
        AdsLoader.load(adView);

        String id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        solvedState = getIntent().getStringExtra("solved");

        toolbar = findViewById(R.id.toolbarPut);
        titleView = findViewById(R.id.titleviewin);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The header shows the id extra, not the title.
        titleView.setText(id);

        recyclerView = findViewById(R.id.question);
        questions = new ArrayList<QuestionItem>();
        database = new QuestionDatabaseHelper(this);
        String query;
        // equals is called on solvedState, so the caller must always supply the "solved" extra.
        if (solvedState.equals("yes")) {
            query = "select * from solvedQuestionSpecific where questionFrom = ?";
        } else {
            query = "select * from specificQuestion where questionFrom = ?";
        }
        // The list stays null when nothing is found or the query fails
        ArrayList<QuestionItem> loaded = null;
        try {
            ArrayList<QuestionItem> found = new ArrayList<QuestionItem>();
            SQLiteDatabase readableDatabase = database.getReadableDatabase();
            if (readableDatabase != null) {
                // The single placeholder is bound to id and title joined by one space. For id
                // "2019" and title "Paper I", only rows whose questionFrom is "2019 Paper I"
                // match.
                Cursor cursor = readableDatabase.rawQuery(query, new String[]{id + " " + title});
                // An empty result skips the loop and leaves loaded null rather than an empty list.
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        // Columns are read by position from select *, so the table's column order
                        // decides the mapping: the first column becomes the item's title and the
                        // second its id.
                        String itemTitle = cursor.getString(0);
                        String itemId = cursor.getString(1);
                        // The third column is read but not used
                        cursor.getString(2);
                        found.add(new QuestionItem(itemTitle, itemId));
                    }
                    loaded = found;
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        // After an empty or failed query this replaces the empty list created earlier with null,
        // and the adapter receives that null.
        questions = loaded;

        adapter = new QuestionAdapter(questions, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Sort the loaded questions
        if (questions != null) {
            // Ordering follows QuestionItem.COMPARATOR and runs after the adapter is attached; it
            // is skipped when questions is null.
            Collections.sort(questions, QuestionItem.COMPARATOR);
        }

        // Register the back-press callback
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 18));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, by closing this screen; any other item
        // returns false, so this method does not consume it.
        if (item.getItemId() == android.R.id.home) {
            // Handle back button click
            finish();
            return true;
        }
        return false;
    }
}
