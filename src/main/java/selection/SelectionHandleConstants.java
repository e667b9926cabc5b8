/*
 * Defines the selection handle's size of 25 units and a radius equal to that size, plus a named
 * key for tagging handle information.
 */
package selection;

import app.ui.keys.NamedKey;

public abstract class SelectionHandleConstants {
    public static final float SelectionHandleSize;
    public static final float SelectionHandleRadius;
    public static final NamedKey SelectionHandleTag;

    static {
        SelectionHandleSize = (float) 25;
        SelectionHandleRadius = SelectionHandleSize;
        SelectionHandleTag = new NamedKey("SelectionHandleInfo");
    }
}
