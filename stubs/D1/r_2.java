// Stand-in for the User Messaging Platform's form view (a web view there): a plain view with one
// button; j is its Handler, k the bridge its button reports to.
package D1;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import consent.FormUtils;

public final class r_2 extends FrameLayout {

    public final Handler j = FormUtils.mainHandler;
    public final c k;

    public r_2(Context context) {
        super(context);
        Button button = new Button(context);
        button.setText("Consent");
        button.setEnabled(false);
        k = new c(button);
        button.setOnClickListener(k);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    // Sends an event to the form; the SDK's web form takes it as a message, the plain form logs it.
    public void a(String event, String args) {
        Log.d("ConsentForm", event + " " + args);
    }
}
