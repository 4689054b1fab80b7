// Stand-in for a local broadcast registry (DispatchReceiver kind 3): the receivers it holds,
// each with its filter.
package monitors;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.WeakHashMap;

public class ReceiverRegistry {

    public final WeakHashMap<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<BroadcastReceiver, IntentFilter>();
}
