// Stand-in for Mixpanel's tracked event message: its name, properties, token and whether the library made it.
package events;

import org.json.JSONObject;

public final class EventDescription {
    public final String eventName;
    public final JSONObject properties;
    public final String token;
    public final boolean automatic;

    public EventDescription(String eventName, JSONObject properties, String token, boolean automatic) {
        this.eventName = eventName;
        this.properties = properties;
        this.token = token;
        this.automatic = automatic;
    }
}
