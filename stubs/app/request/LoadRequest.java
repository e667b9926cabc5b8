// Stand-in for the tag manager container load request.
package app.request;

import app.observe.ResourceKey;

public final class LoadRequest {
    public final Object key;

    public LoadRequest(ResourceKey key) {
        this.key = key;
    }
}
