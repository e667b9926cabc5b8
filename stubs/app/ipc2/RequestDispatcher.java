// Stand-in for media3's notification manager as a bitmap request reads it: the executor results go to.
package app.ipc2;

public final class RequestDispatcher {
    public final Object executor;

    public RequestDispatcher(Object executor) {
        this.executor = executor;
    }
}
