package app.tellero.ui;

import android.content.DialogInterface;

import hpa.application.tellero.McqActivity;
import hpa.application.tellero.McqPageActivity;

/**
 * Dialog button listener that only dismisses the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int index;

    public DismissDialogListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index has no effect on behaviour. Each case only differs in which class it
        // initialises before dismissing.
        switch (index) {
            case 0: { int v = McqActivity.DEFAULT_CODE; dialog.dismiss(); return; }
            case 1: { int v = McqActivity.DEFAULT_CODE; dialog.dismiss(); return; }
            case 2: { int v = McqActivity.DEFAULT_CODE; dialog.dismiss(); return; }
            default: { int v = McqPageActivity.ZERO; dialog.dismiss(); return; }
        }
    }
}
