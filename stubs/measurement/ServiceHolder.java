// Stand-in for the measurement service holder.
package measurement;

public class ServiceHolder {
    public final Object delegate;

    public ServiceHolder(MeasurementContext delegate) {
        this.delegate = delegate;
    }
}
