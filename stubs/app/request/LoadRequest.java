// Stand-in for the tag manager container load request.
package app.request;

import app.observe.ResourceKey;

public final class LoadRequest {
    public final Object key;
    // The default container file among the app's assets.
    public final String assetName;

    public LoadRequest(ResourceKey key, String assetName) {
        this.key = key;
        this.assetName = assetName;
    }
}
