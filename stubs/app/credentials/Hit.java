// Stand-in for the analytics hit: its parameters, time and transport.
package app.credentials;

import java.util.Map;
import java.util.TreeMap;

public final class Hit {
    public final Map params;
    public final long hitTime;
    public final boolean secure;

    public Hit(Map params, long hitTime, boolean secure) {
        this.params = params;
        this.hitTime = hitTime;
        this.secure = secure;
    }

    @Override
    public String toString() {
        return "ht=" + hitTime + ", params=" + new TreeMap(params);
    }
}
