package settings;

/** Stand-in for Crashlytics' settings (shrunk name) that ActionDispatcher hands on as a task result. Crashlytics is not served here. */
public class SettingsSnapshot {
}
