/*
 * Keeps a process-wide registry of broadcast receivers, indexed two ways: by receiver, for
 * unregistering, and by action, for matching. getInstance creates the single instance from the
 * application context. registerReceiver and unregisterReceiver edit both maps under the receivers
 * lock. The main-looper handler drains pendingBroadcasts when it gets message 1 and calls each
 * live receiver outside that lock.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import results.AreaResult;

/**
 * The app's in-process broadcasts (as LocalBroadcastManager does): receivers register with a
 * filter, senders queue a pending broadcast per matching intent, and message 1 on the main looper
 * delivers everything queued.
 */
public final class BroadcastRegistry {
    /**
     * Guards the lazy creation of the single instance.
     */
    private static final Object LOCK = new Object();
    private static BroadcastRegistry instance;

    /**
     * The application context; each onReceive call gets it as its context.
     */
    public final Context appContext;
    /** Each receiver with its registrations. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
    /** Each action with the registrations whose filter names it. */
    public final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<>();
    /**
     * Queued broadcasts, each with its intent and the entries it matched; read and cleared only
     * under the receivers lock.
     */
    public final ArrayList<AreaResult> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    private BroadcastRegistry(Context context) {
        appContext = context;
        // Bound to the main looper, so every delivery runs on the main thread, whatever thread
        // queued it.
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    deliverPending();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static BroadcastRegistry getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is kept, not the caller's, so the singleton does not
                // keep the calling activity alive.
                instance = new BroadcastRegistry(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Both maps change together under this one lock, the same lock deliverPending takes to
        // swap out the queue.
        synchronized (receivers) {
            // A new entry is made on each call, so registering the same receiver twice gives two
            // entries, both listed under each of their actions.
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            ArrayList<ReceiverEntry> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receivers.put(receiver, filters);
            }
            filters.add(entry);
            // The same entry object is listed under every action of its filter; a filter with two
            // actions puts it in two lists.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actions.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // An unknown receiver has nothing to remove, and the call returns.
            ArrayList<ReceiverEntry> filters = receivers.remove(receiver);
            if (filters == null) {
                return;
            }
            for (ReceiverEntry entry : filters) {
                // Marked dead before it leaves the action lists, so a batch that deliverPending
                // has already copied skips it.
                entry.dead = true;
                for (int i = 0; i < entry.filter.countActions(); i++) {
                    String action = entry.filter.getAction(i);
                    ArrayList<ReceiverEntry> entries = actions.get(action);
                    if (entries != null) {
                        // Removes every entry of this receiver from the list, which also covers
                        // its other registrations for the same action.
                        entries.removeIf(e -> e.receiver == receiver);
                        if (entries.isEmpty()) {
                            // An action with no registrations left loses its key.
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    private void deliverPending() {
        // Loops until the queue is empty, so broadcasts queued by receivers during this pass are
        // delivered in the same message.
        while (true) {
            AreaResult[] batch;
            synchronized (receivers) {
                if (pendingBroadcasts.isEmpty()) {
                    return;
                }
                // The queue is copied and cleared under the lock, then receivers run outside it,
                // so an onReceive can register, unregister or queue more without waiting on the
                // lock.
                batch = pendingBroadcasts.toArray(new AreaResult[0]);
                pendingBroadcasts.clear();
            }
            for (AreaResult record : batch) {
                for (Object o : record.receivers) {
                    ReceiverEntry entry = (ReceiverEntry) o;
                    // Entries unregistered after the broadcast was queued are skipped.
                    if (!entry.dead) {
                        entry.receiver.onReceive(appContext, record.intent);
                    }
                }
            }
        }
    }
}
