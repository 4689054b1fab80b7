// Stand-in for the User Messaging Platform's form view (a web view there): a plain view with one
// button, its handler and the bridge its button reports to.
package consent;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public final class ConsentFormView extends FrameLayout {

    public final Handler handler = FormUtils.mainHandler;
    public final FormButtonBridge bridge;

    public ConsentFormView(Context context) {
        super(context);
        Button button = new Button(context);
        button.setText("Consent");
        button.setEnabled(false);
        bridge = new FormButtonBridge(button);
        button.setOnClickListener(bridge);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    // Sends an event to the form; the SDK's web form takes it as a message, the plain form logs it.
    public void sendEvent(String event, String args) {
        Log.d("ConsentForm", event + " " + args);
    }
}
