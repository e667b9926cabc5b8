// Stand-in for Mixpanel's analytics messages handler.
package events;

public final class EventHandler {
    public final Dispatcher dispatcher;

    public EventHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    // Minified name of dispatcher (e7.h).
    public Dispatcher getA() {
        return dispatcher;
    }
}
