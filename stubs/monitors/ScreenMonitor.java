// Stand-in for a screen-state monitor (DispatchReceiver kind 4): whether the screen is on and
// unlocked.
package monitors;

public class ScreenMonitor {

    public boolean screenActive;
}
