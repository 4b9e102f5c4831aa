package jobs;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for a WorkManager internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (kind 2, the processor told that a work ran): the processor, keeping its running works by id and its listeners. */
public class JobProcessor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    private final HashMap<String, JobRunner> runners = new HashMap<>();

    public JobRunner getRunner(String id) {
        return runners.get(id);
    }

    public void removeRunner(String id) {
        runners.remove(id);
    }
}
