// Stand-in for media3's record of resumption results by session id.
package app.ipc2;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry {
    public static final Map<Integer, ResultPayload> results = new HashMap<>();

    public static synchronized void register(int sessionId, ResultPayload result) {
        results.put(sessionId, result);
    }
}
