/*
 * Sends clicks on the MainActivity home cards to the next screen, chosen by the index given at
 * construction: 0 opens CategoryActivity, 1 opens McqActivity, and 2 or any other value opens
 * OldQuestionsActivity with different extras.
 */
package app.tellero.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import hpa.application.tellero.CategoryActivity;
import hpa.application.tellero.MainActivity;
import hpa.application.tellero.McqActivity;
import hpa.application.tellero.OldQuestions.OldQuestionsActivity;

/**
 * Click listener for the {@link MainActivity} home-screen cards; the index selects the screen to start.
 */
public final class MainMenuClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        Context ctx = activity;
        switch (index) {
            case 0: {
                Intent i = new Intent(ctx, CategoryActivity.class);
                ctx.startActivity(i);
                return;
            }
            case 1: {
                Intent i = new Intent(ctx, McqActivity.class);
                ctx.startActivity(i);
                return;
            }
            case 2: {
                Intent i = new Intent(ctx, OldQuestionsActivity.class);
                // Index 2 and the default both open OldQuestionsActivity and differ only in the
                // "title" and "solved" extras; solved is passed as the string "no" here and "yes"
                // in the default branch, not as a boolean.
                i.putExtra("title", "MSSSB Old Questions");
                i.putExtra("solved", "no");
                ctx.startActivity(i);
                return;
            }
            // Reached for index 3 and for any other value outside 0 to 2.
            default: {
                Intent i = new Intent(ctx, OldQuestionsActivity.class);
                i.putExtra("title", "Solved Questions");
                i.putExtra("solved", "yes");
                ctx.startActivity(i);
            }
        }

    }
}
