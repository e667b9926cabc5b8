// Stand-in for media3's pending notification request: its id, dispatcher and callback.
package app.ipc2;

public final class PendingRequest {
    public final int id;
    public final Object dispatcher;
    public final Object interceptor;

    public PendingRequest(int id, Object dispatcher, Object interceptor) {
        this.id = id;
        this.dispatcher = dispatcher;
        this.interceptor = interceptor;
    }
}
