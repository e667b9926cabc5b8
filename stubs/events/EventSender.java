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
        // Sends the properties as given, with no opt-out check and no added time or identity
        // properties, unlike Mixpanel's track, which returns early when opted out.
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

    // The names Mixpanel's session lifecycle calls it under (e7.n_2): d tracks automatic events, f the
    // people profile, c the config, b the messages handler and b() the opt-out, e the token and e() track.
    public boolean trackAutomaticEvents = true;
    public final People people = new People();
    public final e7.j_2 config = new e7.j_2();

    public static final class People {
        public final java.util.Map<String, Double> totals = new java.util.HashMap<>();

        // Adds to a numeric property.
        public void j(String name, double by) {
            // Only sums locally, where Mixpanel's increment sends a people update.
            totals.merge(name, by, Double::sum);
        }
    }

    public boolean getD() {
        return trackAutomaticEvents;
    }

    public People getF() {
        return people;
    }

    public e7.j_2 getC() {
        return config;
    }

    public EventHandler getB() {
        return handler;
    }

    public boolean b() {
        return hasOptedOut();
    }

    public String getE() {
        return token;
    }

    public void e(String eventName, org.json.JSONObject properties, boolean automatic) {
        track(eventName, properties, automatic);
    }
}
