// Stand-in for the measurement job service request holder.
package jobs;

public final class LoadRequest {
    public final Object service;

    public LoadRequest(Object service) {
        this.service = service;
    }
}
