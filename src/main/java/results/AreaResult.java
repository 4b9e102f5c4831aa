package results;

import android.content.Intent;

import java.util.ArrayList;

/**
 * A broadcast waiting in BroadcastRegistry: the intent and the registrations (ReceiverEntry) it
 * matched. kind is the record's role code (11 for a pending broadcast).
 */
public final class AreaResult {
    public final int kind;
    public final Intent intent;
    public final ArrayList receivers;

    public AreaResult(int kind, Intent intent, ArrayList receivers) {
        this.kind = kind;
        this.intent = intent;
        this.receivers = receivers;
    }
}
