package taskqueue;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a Play services set of pending task sources (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the completion listener). */
public class PendingTasks {
    public final Object lock = new Object();
    public final Set<Object> pending = new HashSet<>();
}
