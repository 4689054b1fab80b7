// Stand-in for a WorkManager-style logger singleton (Logger.get().debug), writing to android.util.Log.
package logging;

import android.util.Log;

public final class Logs {

    public static final Logs INSTANCE = new Logs();

    public static Logs get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
