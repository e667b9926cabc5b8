// Stand-in for a list of time spans (items) searched in order.
package app.snapshot;

import java.util.ArrayList;

public final class SnapshotHolder {
    public final ArrayList<Object> items = new ArrayList<>();
}
