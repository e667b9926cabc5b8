// Stand-in for media3's analytics event (made-up name analytics.EventRecord): its kind.
package analytics;

public final class EventRecord {
    public final int kind;

    public EventRecord(int kind) {
        this.kind = kind;
    }
}
