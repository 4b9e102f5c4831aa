package select;

import dom.Node;

/** Stand-in for jsoup's node visitor (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the text visitor). */
public interface NodeVisitor {
    void head(Node node, int depth);

    void tail(Node node, int depth);
}
