// Stand-in for the measurement utils that build an event parcel.
package measurement;

import android.os.Bundle;

public final class EventBuilder {
    public EventPayload build(String name, Bundle params, String origin, long timestamp, boolean internal) {
        return name == null ? null : new EventPayload(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
