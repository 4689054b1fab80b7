/*
 * Builds and shows a Yes/No "Are you ready?" AlertDialog when a level card in McqActivity is
 * tapped, and the index decides which listener the Yes button receives. No dialog state is kept in
 * this listener; each click builds a fresh dialog, and nothing further happens until the user
 * presses a button.
 */
package app.tellero.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listeners.ConfirmClickListener;

import hpa.application.tellero.McqActivity;

/**
 * Click listener for the {@link McqActivity} level cards: asks "Are you ready?" before
 * starting the selected test.
 */
public final class McqStartDialogListener implements View.OnClickListener {

    public final int index;
    /**
     * The activity is both the dialog's context and the host handed to the Yes listener.
     */
    public final McqActivity activity;

    public McqStartDialogListener(McqActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        McqActivity activity = this.activity;
        // Index 0 pairs ConfirmClickListener(activity, 3) with DismissDialogListener(1). Indices 1
        // to 3 start tests 1 to 3 through McqNavigationListener indices 0 to 2.
        switch (index) {
            case 0: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you ready?");
                builder.setPositiveButton("Yes", new ConfirmClickListener(activity, 3));
                // The number passed to DismissDialogListener varies between cases (1, 1, 2, 0),
                // but it does not change what the No button does.
                builder.setNegativeButton("No", new DismissDialogListener(1));
                builder.create().show();
                return;
            }
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you ready?");
                // McqNavigationListener index 0 casts this activity to McqActivity, starts
                // Mcq1Activity and finishes the level list.
                builder.setPositiveButton("Yes", new McqNavigationListener(activity, 0));
                builder.setNegativeButton("No", new DismissDialogListener(1));
                builder.create().show();
                return;
            }
            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you ready?");
                builder.setPositiveButton("Yes", new McqNavigationListener(activity, 1));
                builder.setNegativeButton("No", new DismissDialogListener(2));
                builder.create().show();
                return;
            }
            // Index 3 and any other value outside 0 to 2, negative ones included, show the dialog
            // for the third test.
            default: {
                AlertDialog.Builder confirm = new AlertDialog.Builder(activity);
                confirm.setMessage("Are you ready?");
                confirm.setPositiveButton("Yes", new McqNavigationListener(activity, 2));
                confirm.setNegativeButton("No", new DismissDialogListener(0));
                confirm.create().show();
                return;
            }
        }
    }
}
