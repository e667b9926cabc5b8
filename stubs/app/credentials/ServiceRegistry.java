// Stand-in for Google Analytics' service container (its logger, config flag and sessions).
package app.credentials;

public class ServiceRegistry {
    public Object playerCore;
    public Object checker;
    public Object loadedMediaSource;
    public Object mediaItemInfo;
    public Object trackSelector;

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Null component");
        }
    }
}
