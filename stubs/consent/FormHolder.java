// Stand-in for the User Messaging Platform's consent store: its SharedPreferences keep consent_status.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class FormHolder {

    public final SharedPreferences prefs;

    FormHolder(Context context) {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
