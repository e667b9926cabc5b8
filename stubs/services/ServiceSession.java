// Stand-in for a media browser service session.
package services;

public final class ServiceSession {
    public final Object host;

    public ServiceSession(ServiceHost host) {
        this.host = host;
    }
}
