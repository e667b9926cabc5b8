// Stand-in for the measurement event parcel built for dispatch.
package measurement;

import android.os.Bundle;

public final class EventPayload {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventPayload(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
