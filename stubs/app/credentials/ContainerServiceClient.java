// Stand-in for the tag manager service connection.
package app.credentials;

public final class ContainerServiceClient {
    public ContainerService service;

    public boolean isConnected() {
        return service != null;
    }
}
