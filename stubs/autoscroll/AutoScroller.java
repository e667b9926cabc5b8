// Stand-in for androidx.core's ListViewAutoScrollHelper: scrolls a list while a touch rests near its edge.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public final class AutoScroller {
    public final View targetView;
    public final ListView listView;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    /** True while the ramp points somewhere the list can still scroll to. */
    public boolean shouldAnimate() {
        // One velocity stands for both axes; the library's scroller keeps a vertical and a
        // horizontal one.
        int direction = (int) Math.signum(ramp.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
