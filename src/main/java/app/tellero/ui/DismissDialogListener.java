package app.tellero.ui;

import android.content.DialogInterface;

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
        // The index has no effect on behaviour.
        dialog.dismiss();
    }
}
