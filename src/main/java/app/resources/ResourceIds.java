package app.resources;

/**
 * Static holder of fixed resource id arrays; abstract, so it is never instantiated directly.
 */
public abstract class ResourceIds {
    public static final int[] attrIds = {2130968848, 2130968849, 2130968850, 2130968851};
    public static final int[] styledAttrIds = {2130968769, 2130968981, 2130969225, 2130969680, 2130970069};
    public static final int[] singleAttrIds = {2130969476};
}
