// Stand-in for the measurement identity cache.
package measurement;

public final class MeasurementIdentity {
    public String cachedAppInstanceId;

    public void setCachedAppInstanceId(String id) {
        this.cachedAppInstanceId = id;
    }
}
