// Stand-in for a WorkManager-style network state tracker (DispatchReceiver kind 2): readState()
// reads the active network, setState keeps it.
package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {

    public static final String TAG = "NetworkMonitor";

    public final ConnectivityManager manager;

    public NetworkInfo state;

    public NetworkMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public NetworkInfo readState() {
        return manager.getActiveNetworkInfo();
    }

    public void setState(NetworkInfo state) {
        this.state = state;
    }
}
