package app.tellero.ui;

import android.view.View;

import dialogs.CancelClickListener;
import dialogs.ConfirmClickListener;

import hpa.application.tellero.McqActivity;

/**
 * Click listener for the {@link McqActivity} level cards: asks "Are you ready?" before
 * starting the selected test.
 */
public final class McqStartDialogListener implements View.OnClickListener {

    public final int index;
    public final McqActivity activity;

    public McqStartDialogListener(McqActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        McqActivity activity = this.activity;
        // Index 0 pairs ConfirmClickListener(activity, 3) with CancelClickListener(1). Indices 1
        // to 3 start tests 1 to 3 through McqNavigationListener indices 0 to 2.
        switch (index) {
            case 0: {
                int v = McqActivity.DEFAULT_VALUE;
                J.h_2 builder = new J.h_2(activity);
                ((e.c) builder.k).d = "Are you ready?";
                // The positive button runs only after the user confirms. The dialog itself starts
                // nothing.
                builder.j(new ConfirmClickListener(activity, 3));
                builder.i(new CancelClickListener(1));
                builder.g().show();
                return;
            }
            case 1: {
                int v = McqActivity.DEFAULT_VALUE;
                J.h_2 builder = new J.h_2(activity);
                ((e.c) builder.k).d = "Are you ready?";
                builder.j(new McqNavigationListener(activity, 0));
                // The negative button only closes the dialog, and the level screen stays open.
                builder.i(new DismissDialogListener(1));
                builder.g().show();
                return;
            }
            case 2: {
                int v = McqActivity.DEFAULT_VALUE;
                J.h_2 builder = new J.h_2(activity);
                ((e.c) builder.k).d = "Are you ready?";
                builder.j(new McqNavigationListener(activity, 1));
                builder.i(new DismissDialogListener(2));
                builder.g().show();
                return;
            }
            default: {
                int v = McqActivity.DEFAULT_VALUE;
                J.h_2 confirm = new J.h_2(activity);
                ((e.c) confirm.k).d = "Are you ready?";
                confirm.j(new McqNavigationListener(activity, 2));
                confirm.i(new DismissDialogListener(0));
                confirm.g().show();
                return;
            }
        }
    }
}
