// Stand-in for media3's legacy controller callback as a result handler reads it: the controller it serves.
package app.ipc2;

public final class ActionCallback {
    public final SessionDispatcher dispatcher;

    public ActionCallback(SessionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
