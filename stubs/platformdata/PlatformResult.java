package platformdata;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, names in its merged-library branch (kind 6): the platform data handed to internal.platform.b_2. */
public class PlatformResult {
}
