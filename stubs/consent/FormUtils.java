// Stand-in for the User Messaging Platform's thread utilities: the main-thread Handler.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class FormUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
