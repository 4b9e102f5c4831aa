// Stand-in for an ad SDK's screen on/off tracker, whose receiver the shrinker merged into
// ConnectivityReceiver kind 0: the members that receiver reads and calls.
package network;

public abstract class ScreenMonitor {
    public Object target;
    public boolean screenOff;

    public abstract void notifyScreen(boolean screenOff, Object target);
}
