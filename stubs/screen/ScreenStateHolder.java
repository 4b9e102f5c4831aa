// Stand-in for an ad SDK's screen on/off tracker, whose receiver the shrinker merged into
// ConnectivityReceiver's default kind: the members that receiver reads and calls.
package screen;

public abstract class ScreenStateHolder {
    public Object target;
    public boolean screenOff;

    public abstract void notifyScreen(boolean screenOff, Object target);
}
