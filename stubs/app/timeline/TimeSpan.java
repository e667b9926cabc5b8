// Stand-in for a time span: its range packed in start (TimeRange) and whether it is active.
package app.timeline;

public final class TimeSpan {
    public final long start;
    public final boolean active;

    public TimeSpan(long start, boolean active) {
        this.start = start;
        this.active = active;
    }
}
