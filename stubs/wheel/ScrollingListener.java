package wheel;

/** Stand-in for uCrop's rotate-wheel listener (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles. */
public interface ScrollingListener {
    void onScrollStart();

    void onScroll(float delta);

    void onScrollEnd();
}
