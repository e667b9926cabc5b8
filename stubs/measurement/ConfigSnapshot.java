// Stand-in for the measurement library's app metadata (the app id).
package measurement;

public final class ConfigSnapshot {
    public final String appId;

    public ConfigSnapshot(String appId) {
        this.appId = appId;
    }
}
