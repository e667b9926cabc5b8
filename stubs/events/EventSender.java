// Stand-in for Mixpanel's API instance as far as it sends messages (token and handler).
package events;

public final class EventSender {
    public final String token;
    public final EventHandler handler;

    public EventSender(String token, EventHandler handler) {
        this.token = token;
        this.handler = handler;
    }
}
