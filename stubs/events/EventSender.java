// Stand-in for Mixpanel's API instance as far as it sends messages (token and handler).
package events;

public final class EventSender {
    public final String token;
    public final EventHandler handler;

    public EventSender(String token, EventHandler handler) {
        this.token = token;
        this.handler = handler;
    }

    // Opted out of tracking: nothing is tracked then.
    public boolean optedOut;

    public boolean hasOptedOut() {
        return optedOut;
    }

    // Hands the event to the handler as an events message (what 1).
    public void track(String eventName, org.json.JSONObject properties, boolean automatic) {
        android.os.Message message = android.os.Message.obtain();
        message.what = 1;
        message.obj = new EventDescription(eventName, properties, token, automatic);
        handler.dispatcher.dispatch(message);
    }

    // As the app's JSON event logger names them: the same opt-out, and tracked events recorded
    // with their properties in order, handed on to the handler where there is one.
    public final java.util.List<String> names = new java.util.ArrayList<>();
    public final java.util.List<org.json.JSONObject> properties = new java.util.ArrayList<>();

    public EventSender(android.content.Context context) {
        this(context.getPackageName(), null);
    }

    public boolean isDisabled() {
        return hasOptedOut();
    }

    public void send(String name, org.json.JSONObject properties, boolean automatic) {
        names.add(name);
        this.properties.add(properties);
        if (handler != null) track(name, properties, automatic);
    }
}
