// Stand-in for the tag manager resource loader scheduler: fetch times and the chain of fetch sources.
package app.loader;

import app.credentials.ContainerLoader;
import app.credentials.DispatchTask;
import app.credentials.DispatchTask2;
import app.credentials.FetchResult;
import app.credentials.ResultCallback;
import app.observe.ResourceKey;
import app.platform.AppEnvironment;
import app.request.LoadRequest;
import com.google.android.gms.common.api.Status;
import java.util.HashMap;
import java.util.List;
import time.Clock;

public final class ComponentContext {
    public final HashMap lastFetchTimes = new HashMap();
    public final Clock clock = Clock.instance;
    public final AppEnvironment environment;

    public ComponentContext(AppEnvironment environment) {
        this.environment = environment;
    }

    // Starts the fetch at position attempt of pending (0 network, 1 disk, 2 asset); past the end
    // the callback gets a failure from the last source.
    public void loadNext(LoadRequest request, List pending, int attempt, ResultCallback callback, AppEnvironment env) {
        if (attempt >= pending.size()) {
            callback.onResult(new FetchResult(Status.z, pending.isEmpty() ? 0 : (Integer) pending.get(pending.size() - 1), null, null));
            return;
        }
        int source = (Integer) pending.get(attempt);
        ContainerLoader loader = new ContainerLoader(this, source, request, pending, attempt, callback, env);
        Runnable task;
        if (source == 0) {
            task = new DispatchTask(environment.context, request, loader);
        } else if (source == 1) {
            task = new DispatchTask2(environment, ((ResourceKey) request.key).storageKey(), loader, 1);
        } else {
            task = new DispatchTask(environment, request.assetName, (String) ((ResourceKey) request.key).containerId, loader, 0);
        }
        environment.executor.execute(task);
    }
}
