// Stand-in for a library's intent handler that the shrinker merged into ConnectivityReceiver's kind 4
// (no library of this app registers one): just the member the receiver calls.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
