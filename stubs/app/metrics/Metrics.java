// Stand-in for DataTransport's metrics holder: its clock and scheduler.
package app.metrics;

public final class Metrics {
    public final Clock clock;
    public final Object scheduler;

    public Metrics(Clock clock, Object scheduler) {
        this.clock = clock;
        this.scheduler = scheduler;
    }

    public interface Clock {
        long getTime();
    }
}
