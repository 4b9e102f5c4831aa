package tasks;

/** Stand-in for the Play services internal value (shrunk name) that TaskRunnable's kind 3 hands to a BiConsumer. */
public class TaskPayload {
}
