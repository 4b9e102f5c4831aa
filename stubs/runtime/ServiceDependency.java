package runtime;

/** Stand-in for a datatransport dependency (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the provider). */
public class ServiceDependency {
}
