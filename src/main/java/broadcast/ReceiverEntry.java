package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration in BroadcastRegistry: the filter and the receiver it delivers to.
 */
public final class ReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /** Set while a broadcast is being matched, so one pass adds the entry once. */
    public boolean broadcasting;
    /** Set once the receiver is unregistered; a queued delivery then skips it. */
    public boolean dead;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
