/*
 * Builds questions.db on its first open from two static arrays. TABLES names each table and its
 * key column, and ROWS holds the seed rows that onCreate inserts once every table exists.
 * showQuestions reads the questions table only, returning each matching row as a title and id
 * pair.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import models.QuestionItem;

/**
 * The old-questions library. Every table is (title, id, key): a row's key names the row tapped on
 * the list before it (questionID the paper's title, questionFrom that row's "id title"), and the
 * last level's id is the address the viewer opens.
 */
public class QuestionDatabaseHelper extends SQLiteOpenHelper {

    // table, key column
    public static final String[][] TABLES = {
            {"questions", "exam"},
            {"solvedQuestion", "exam"},
            {"questionDetail", "questionID"},
            {"solvedQuestionDetail", "questionID"},
            {"specificQuestion", "questionFrom"},
            {"solvedQuestionSpecific", "questionFrom"}
    };

    // table, title, id, key
    public static final String[][] ROWS = {
            {"questions", "MSSSB 2021", "MSSSB-2021", "msssb"},
            {"questions", "MSSSB 2019", "MSSSB-2019", "msssb"},
            {"questions", "UPSC 2020", "UPSC-2020", "upsc"},
            {"solvedQuestion", "UPSC 2020", "UPSC-2020", "upsc"},
            {"solvedQuestion", "MSSSB 2019", "MSSSB-2019", "msssb"},
            {"questionDetail", "Paper II", "MSSSB-2019", "MSSSB 2019"},
            {"questionDetail", "Paper I", "MSSSB-2019", "MSSSB 2019"},
            {"questionDetail", "Paper I", "MSSSB-2021", "MSSSB 2021"},
            {"questionDetail", "Paper I", "UPSC-2020", "UPSC 2020"},
            {"solvedQuestionDetail", "Paper I", "MSSSB-2019", "MSSSB 2019"},
            {"solvedQuestionDetail", "Paper I", "UPSC-2020", "UPSC 2020"},
            {"specificQuestion", "Question paper", "https://example.com/papers/msssb-2019-paper-1.pdf", "MSSSB-2019 Paper I"},
            {"specificQuestion", "Answer key", "https://example.com/papers/msssb-2019-paper-1-key.pdf", "MSSSB-2019 Paper I"},
            {"specificQuestion", "Question paper", "https://example.com/papers/msssb-2019-paper-2.pdf", "MSSSB-2019 Paper II"},
            {"specificQuestion", "Question paper", "https://example.com/papers/msssb-2021-paper-1.pdf", "MSSSB-2021 Paper I"},
            {"specificQuestion", "Question paper", "https://example.com/papers/upsc-2020-paper-1.pdf", "UPSC-2020 Paper I"},
            {"solvedQuestionSpecific", "Solved paper", "https://example.com/solved/msssb-2019-paper-1.pdf", "MSSSB-2019 Paper I"},
            {"solvedQuestionSpecific", "Solved paper", "https://example.com/solved/upsc-2020-paper-1.pdf", "UPSC-2020 Paper I"}
    };

    public QuestionDatabaseHelper(Context context) {
        // Version 1 with no cursor factory. onCreate runs only when questions.db does not exist
        // yet, and onUpgrade is empty, so raising the version alone changes no tables.
        super(context, "questions.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String[] table : TABLES) {
            // Every table gets the same three text columns, the third named from TABLES. For
            // example, questionDetail becomes (title text, id text, questionID text). All tables
            // are created before any insert, since an insert into a missing table fails.
            db.execSQL("create table " + table[0] + " (title text, id text, " + table[1] + " text)");
        }
        for (String[] row : ROWS) {
            // The table name comes from row[0] and is joined into the SQL. The three values are
            // bound as arguments in column order (title, id, key), so a quote inside a title is
            // stored as written.
            db.execSQL("insert into " + row[0] + " values (?, ?, ?)", new Object[]{row[1], row[2], row[3]});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The papers of one exam ("msssb" or "upsc")
    public ArrayList<QuestionItem> showQuestions(String exam) {
        ArrayList<QuestionItem> list = new ArrayList<QuestionItem>();
        // Matches exam exactly. "msssb" gives the MSSSB 2021 and MSSSB 2019 rows in no set order,
        // since there is no ORDER BY, and an unknown exam gives an empty list.
        Cursor cursor = getReadableDatabase().rawQuery("select title, id from questions where exam = ?", new String[]{exam});
        while (cursor.moveToNext()) {
            // Index 0 is title and index 1 is id, following the select list.
            list.add(new QuestionItem(cursor.getString(0), cursor.getString(1)));
        }
        // The cursor is closed only after every row has been copied, so the returned list does not
        // depend on it.
        cursor.close();
        return list;
    }
}
