// Stand-in for media3's analytics collector (made-up name analytics.StatsLogger): events kept in order.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class StatsLogger {
    public final List<Object[]> events = new ArrayList<>();

    public Object newEventInfo() {
        return System.currentTimeMillis();
    }

    public void sendEvent(Object info, int type, EventRecord record) {
        events.add(new Object[] {info, type, record});
    }
}
