package dom;

/** Stand-in for jsoup's element (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the text visitor). */
public class Element extends Node {
    public static final class Tag {
        public String tagName = "";
        public boolean isBlock;
    }

    public Tag tag = new Tag();

    public static void appendNormalisedText(StringBuilder sb, TextNode node) {
        sb.append(node.text);
    }
}
