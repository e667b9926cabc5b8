// Stand-in for the measurement library's service task that holds its core.
package measurement;

public final class StoreTask {
    public final MeasurementCore core;

    public StoreTask(MeasurementCore core) {
        this.core = core;
    }
}
