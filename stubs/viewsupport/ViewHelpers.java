// Stand-in for androidx.core's ViewCompat: its map of the views' property animators.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static WeakHashMap animatorMap = null;

    private ViewHelpers() {
    }
}
