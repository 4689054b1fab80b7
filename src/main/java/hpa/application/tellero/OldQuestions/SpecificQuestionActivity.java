/*
 * Shows the entries under one old question paper and opens a tapped entry in
 * OldQuestionDetailsActivity. onCreate reads the title and solved flag, then queries
 * solvedQuestionDetail or questionDetail for rows whose questionID equals that title. It binds the
 * first and second columns of each row as an item's title and id. A tap passes the tapped title
 * and id on, with the solved flag unchanged.
 */
package hpa.application.tellero.OldQuestions;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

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

public class SpecificQuestionActivity extends AppCompatActivity implements OnItemClickListener {
    public Toolbar toolbar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ArrayList<QuestionItem> questions;
    public QuestionAdapter adapter;
    public QuestionDatabaseHelper database;
    public static final int DEFAULT_VALUE = 0;
    public String solvedState;

    @Override
    public void onItemClick(String title, String id) {
        // The next screen joins the id and title with a space to build its questionFrom lookup, so
        // both extras must be passed.
        Intent ids = new Intent(SpecificQuestionActivity.this, OldQuestionDetailsActivity.class);
        ids.putExtra("title", title);
        ids.putExtra("id", id);
        ids.putExtra("solved", solvedState);
        startActivity(ids);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific_old_question_view);
        AdView adView = findViewById(R.id.bannerAds);
        MobileAds.initialize(this, new ActivityPreloader(9));
        AdsLoader.load(adView);

        String title = getIntent().getStringExtra("title");
        solvedState = getIntent().getStringExtra("solved");

        toolbar = findViewById(R.id.toolbarPut);
        titleView = findViewById(R.id.titleviewin);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleView.setText(title);

        recyclerView = findViewById(R.id.question);
        questions = new ArrayList<QuestionItem>();
        database = new QuestionDatabaseHelper(this);
        String query;
        // Only "yes" selects the solved detail table; solvedState must be non-null here.
        if (solvedState.equals("yes")) {
            query = "select * from solvedQuestionDetail where questionID = ?";
        } else {
            query = "select * from questionDetail where questionID = ?";
        }
        // The list stays null when nothing is found or the query fails
        ArrayList<QuestionItem> loaded = null;
        try {
            ArrayList<QuestionItem> found = new ArrayList<QuestionItem>();
            SQLiteDatabase readableDatabase = database.getReadableDatabase();
            if (readableDatabase != null) {
                // The incoming title is bound as the questionID value. For a title "X", only rows
                // with questionID "X" are returned.
                Cursor cursor = readableDatabase.rawQuery(query, new String[]{title});
                // An empty result leaves loaded null, so the adapter is given null rather than an
                // empty list.
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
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
        // Also null when any step in the try block threw, because loaded is assigned only after
        // the loop finishes.
        questions = loaded;

        adapter = new QuestionAdapter(questions, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Sort the loaded questions
        if (questions != null) {
            // Skipped for a null list; otherwise items are ordered by QuestionItem.COMPARATOR
            // after the adapter is attached.
            Collections.sort(questions, QuestionItem.COMPARATOR);
        }

        // Register the back-press callback
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 20));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; any other item returns false.
        if (item.getItemId() == android.R.id.home) {
            // Handle back button click
            finish();
            return true;
        }
        return false;
    }
}
