// Stand-in for Picasso's logging switch read by its network receiver (ConnectivityReceiver kind 1,
// merged by the shrinker): the field the receiver reads.
package loader;

public abstract class ConfigHolder {
    public static Object logger;
}
