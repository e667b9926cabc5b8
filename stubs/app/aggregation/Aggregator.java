// Stand-in for DataTransport's event aggregation over a transport context.
package app.aggregation;

import app.tasks.Context2;

import java.util.HashMap;

public interface Aggregator {
    Object aggregate(Context2 context, long timestamp, HashMap events);
}
