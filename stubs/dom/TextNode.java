package dom;

/** Stand-in for jsoup's text node (not served here) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the text visitor). */
public class TextNode extends Node {
    public String text = "";

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
