// Stand-in for a Google Mobile Ads internal: Preconditions.checkMainThread.
package internal;

import android.os.Looper;

public final class ThreadChecks {

    public static void requireMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
