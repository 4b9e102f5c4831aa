package callbacks;

/** Stand-in for ViewPager2's accessibility provider (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (perform): the pager it acts on. */
public class PagerAccessibility {
    public Object pager;
}
