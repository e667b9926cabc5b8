// Stand-in for the measurement app metadata parcel.
package measurement;

public final class AppMetadata {
    public final String packageName;
    public final String appId;

    public AppMetadata(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }
}
