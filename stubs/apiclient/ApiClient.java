// Stand-in for play-services' Api.Client: a client that disconnects with a reason.
package apiclient;

public interface ApiClient {
    void disconnect(String reason);
}
