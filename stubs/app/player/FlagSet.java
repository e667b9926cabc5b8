// Stand-in for media3's FlagSet: the event flags one callback carries.
package app.player;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public FlagSet(int... events) {
        for (int event : events) {
            flags.put(event, true);
        }
    }
}
