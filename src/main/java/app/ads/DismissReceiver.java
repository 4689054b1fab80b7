/*
 * Replays a broadcast once a dialog closes: on dismissal, the context and intent captured at
 * construction go to the receiver's onReceive, so that work waits until the dialog is gone.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class DismissReceiver implements DialogInterface.OnDismissListener {

    public final Context context;

    public final Intent intent;

    public final DispatchReceiver receiver;

    public DismissReceiver(DispatchReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.receiver.onReceive(this.context, this.intent);
    }
}
