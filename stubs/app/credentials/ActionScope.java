// Stand-in for the tag manager fetched resource: key, raw bytes, parsed container and fetch time.
package app.credentials;

public final class ActionScope {
    public final Object key;
    public final Object payload;
    public final Object environment;
    public final long timestamp;

    public ActionScope(Object key, Object payload, Object environment, long timestamp) {
        this.key = key;
        this.payload = payload;
        this.environment = environment;
        this.timestamp = timestamp;
    }
}
