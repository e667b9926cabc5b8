// Stand-in for the tag manager container key and its URL options.
package app.observe;

public final class ResourceKey {
    public final Object containerId;
    public boolean noCache;
    public boolean isDebug;
    public Object fullUrl;
    public Object preview = "";
    public Object idName;

    public ResourceKey(String containerId) {
        this.containerId = containerId;
    }

    // The name the resource is saved under.
    public String storageKey() {
        return (String) containerId;
    }
}
