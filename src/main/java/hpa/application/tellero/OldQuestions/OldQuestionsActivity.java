/*
 * Lists old question papers and opens the tapped one in SpecificQuestionActivity. onCreate reads a
 * title and a solved flag from the intent. When the flag is "yes", it loads every row of the
 * solvedQuestion table directly. Otherwise it asks QuestionDatabaseHelper.showQuestions for the
 * "msssb" or "upsc" set, chosen by the title. The list is sorted and shown, and each tap sends the
 * tapped title and id, plus the same solved flag, to the next screen.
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

public class OldQuestionsActivity extends AppCompatActivity implements OnItemClickListener {
    public Toolbar toolbar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ArrayList<QuestionItem> questions;
    public QuestionAdapter adapter;
    public String solvedState;
    public QuestionDatabaseHelper database;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onItemClick(String title, String id) {
        // The solved flag travels with each tap so the next screen queries the matching solved or
        // unsolved detail table.
        Intent ids = new Intent(OldQuestionsActivity.this, SpecificQuestionActivity.class);
        ids.putExtra("title", title);
        ids.putExtra("id", id);
        ids.putExtra("solved", solvedState);
        startActivity(ids);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_old_question);
        AdView adView = findViewById(R.id.bannerAds);
        MobileAds.initialize(this, new ActivityPreloader(8));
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
        // Only the exact string "yes" takes the solved path; solvedState must not be null, since
        // equals is called on it.
        if (solvedState.equals("yes")) {
            // The list stays null when nothing is found or the query fails
            ArrayList<QuestionItem> loaded = null;
            try {
                ArrayList<QuestionItem> found = new ArrayList<QuestionItem>();
                SQLiteDatabase readableDatabase = database.getReadableDatabase();
                if (readableDatabase != null) {
                    // This query has no filter, so every row of solvedQuestion is loaded whatever
                    // title was passed in.
                    Cursor cursor = readableDatabase.rawQuery("select * from solvedQuestion", null);
                    // No rows means the loop is skipped and loaded stays null.
                    if (cursor.getCount() != 0) {
                        while (cursor.moveToNext()) {
                            String itemTitle = cursor.getString(0);
                            String itemId = cursor.getString(1);
                            // The third column is read but not used
                            cursor.getString(2);
                            // The first column becomes the item's title and the second its id; a
                            // third column is read and dropped.
                            found.add(new QuestionItem(itemTitle, itemId));
                        }
                        loaded = found;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
            }
            // Null after an empty or failed query, replacing the empty list made earlier.
            questions = loaded;
        } else {
            // Only the exact title "MSSSB Old Questions" selects the "msssb" set; every other
            // title falls back to "upsc". The title extra must not be null.
            if (title.equals("MSSSB Old Questions")) {
                questions = database.showQuestions("msssb");
            } else {
                questions = database.showQuestions("upsc");
            }
        }

        // The adapter gets whatever list the chosen branch produced, which can be null on the
        // solved path.
        adapter = new QuestionAdapter(questions, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Sort the loaded questions
        if (questions != null) {
            // Sorting is skipped for a null list and otherwise orders items by
            // QuestionItem.COMPARATOR.
            Collections.sort(questions, QuestionItem.COMPARATOR);
        }

        // Register the back-press callback
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 19));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; other items return false and are left unhandled here.
        if (item.getItemId() == android.R.id.home) {
            // Handle back button click
            finish();
            return true;
        }
        return false;
    }
}
