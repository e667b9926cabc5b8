// Stand-in for DataTransport's TransportContext (backend name and priority).
package app.tasks;

public final class Context2 {
    public final String backendName;
    public final int priority;

    public Context2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
