package cached;

/** Stand-in for Glide's resource (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the bitmap-drawable encoder). */
public interface HeldResource<T> {
    T get();
}
