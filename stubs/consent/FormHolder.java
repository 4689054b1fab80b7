// Stand-in for the User Messaging Platform's consent store: b is its SharedPreferences, which keep
// consent_status.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class FormHolder {

    public final SharedPreferences b;

    FormHolder(Context context) {
        b = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
