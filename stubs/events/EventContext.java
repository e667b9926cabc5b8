// Stand-in for the EES program event context: the original, edited and created events.
package events;

import java.util.ArrayList;

public final class EventContext {
    public Object originalEvent;
    public Object currentEvent;
    public final Object createdEvents = new ArrayList();
}
