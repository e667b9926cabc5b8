// Stand-in for the measurement library's trigger URI parcel (source, time, uri).
package measurement;

public final class Completion {
    public final int source;
    public final long timestampMillis;
    public final String uri;

    public Completion(int source, long timestampMillis, String uri) {
        this.source = source;
        this.timestampMillis = timestampMillis;
        this.uri = uri;
    }
}
