// Stand-in for the measurement runtime that owns the worker.
package measurement;

public final class MeasurementRuntime {
    public final WorkScheduler scheduler = new WorkScheduler();

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
