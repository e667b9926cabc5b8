// Stand-in for the analytics delayed task: after the idle timeout the client disconnects.
package app.credentials;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Scheduler {
    public final AnalyticsClient client;
    public final PluginContext context;
    public final int kind;
    public ScheduledFuture pending;

    public Scheduler(AnalyticsClient client, PluginContext context, int kind) {
        this.client = client;
        this.context = context;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        if (pending != null) {
            pending.cancel(false);
        }
        pending = context.worker.schedule(client::disconnect, delayMillis, TimeUnit.MILLISECONDS);
    }
}
