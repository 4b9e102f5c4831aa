/*
 * Three groups of attribute resource ids. Each array's order fixes the index at which its
 * attributes are read from styled attributes.
 */
package app.resources;
import field.areameasurement.gpsareameasurement.R;

public abstract class ResourceIds {
    public static final int[] attrIds = {R.attr.circleText, R.attr.circleSize, R.attr.circleSubtext, R.attr.circleMax};
    public static final int[] styledAttrIds = {R.attr.styledAttr1, R.attr.styledAttr2, R.attr.styledAttr3, R.attr.styledAttr4, R.attr.styledAttr5};
    public static final int[] singleAttrIds = {R.attr.maskPadding};
}
