// Stand-in for the analytics backend: builds hits with the app metadata, screen and session, keeps them until dispatched.
package app.credentials;

import io.sentry.internal.debugmeta.c_2;
import java.util.ArrayList;
import java.util.HashMap;

public final class Tracker extends InitializableComponent {
    public final c_2 options;
    public long lastTimestamp;
    public final SessionTimer session = new SessionTimer();
    public final ArrayList<Hit> localHits = new ArrayList<>();

    public Tracker(PluginContext context, c_2 options) {
        super(context);
        this.options = options;
    }

    @Override
    public void onInitialize() {
    }

    // Keeps the hit, or without one a hit of the app metadata and screen at the timestamp; a gap
    // past the session timeout starts a new session.
    public void sendHit(Hit hit, long timestamp) {
        checkInitialized();
        if (hit == null) {
            PluginContext context = getPluginContext();
            AppMetadata metadata = (AppMetadata) context.metadataLoader.target;
            ScreenParams screen = context.screen.getSystemInfo();
            HashMap params = new HashMap();
            params.put("an", metadata.appName);
            params.put("av", metadata.appVersion);
            params.put("sr", screen.screenWidth + "x" + screen.screenHeight);
            params.put("ul", screen.language);
            synchronized (session.lock) {
                if (timestamp - session.lastTimestamp > session.timeoutSeconds * 1000) {
                    params.put("sc", "start");
                }
                session.lastTimestamp = timestamp;
            }
            hit = new Hit(params, timestamp, false);
        }
        synchronized (localHits) {
            localHits.add(hit);
        }
    }

    // Sends the kept hits in order through the client; a hit that fails stays, with those after it.
    public void dispatchLocalHits() {
        AnalyticsClient client = getPluginContext().client;
        synchronized (localHits) {
            while (!localHits.isEmpty() && client.sendHit(localHits.get(0))) {
                localHits.remove(0);
            }
        }
    }

    public void logWarning(String message) {
        super.logWarning(message);
    }
}
