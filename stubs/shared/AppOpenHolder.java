// Stand-in for the array-to-list helper ConnectivityReceiver kind 3 calls under this name
// (kotlin.collections' asList, merged by the shrinker).
package shared;

import java.util.Arrays;
import java.util.List;

public abstract class AppOpenHolder {
    public static List<Object> asList(Object[] array) {
        return Arrays.asList(array);
    }
}
