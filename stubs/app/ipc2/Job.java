// Stand-in for DataTransport's scheduled metrics check: when it is due and whom it tells.
package app.ipc2;

import app.events.Listener;

public final class Job {
    public final long dueAtMs;
    public final Listener listener;

    public Job(long dueAtMs, Listener listener) {
        this.dueAtMs = dueAtMs;
        this.listener = listener;
    }
}
