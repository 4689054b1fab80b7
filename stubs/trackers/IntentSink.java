// Stand-in for a WorkManager-style broadcast constraint tracker: told each broadcast that
// DispatchReceiver kind 1 receives.
package trackers;

import android.content.Intent;

public interface IntentSink {

    void onBroadcast(Intent intent);
}
