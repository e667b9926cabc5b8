// Stand-in for the measurement app-side event source bound to its core.
package measurement;

public final class EventSource {
    public final MeasurementCore core;

    public EventSource(MeasurementCore core) {
        this.core = core;
    }
}
