package dom;

/** Stand-in for jsoup's node (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the text visitor). */
public class Node {
    public Node next;

    public Node nextSibling() {
        return next;
    }
}
