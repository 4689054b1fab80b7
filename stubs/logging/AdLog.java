// Stand-in for a Google Mobile Ads internal: its logger, writing to android.util.Log.
package logging;

import android.util.Log;

public final class AdLog {

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
