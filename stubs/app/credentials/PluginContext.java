// Stand-in for the analytics context: the app context, clock, config, worker thread and the components built on them.
package app.credentials;

import android.content.Context;
import app.analytics.ContextHolder;
import io.sentry.internal.debugmeta.c_2;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import time.Clock;

public final class PluginContext {
    public final Object context;
    public final Object clock = Clock.instance;
    public final Object config;
    public final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(ContextHolder.WorkerThread::new);
    public final ContextHolder contextHolder;
    public final AppInfoLoader metadataLoader;
    public final AnalyticsTracker screen;
    public final AppInfoLoader trackerLoader;
    public final AnalyticsClient client;

    public PluginContext(Context context) {
        this.context = context;
        this.contextHolder = new ContextHolder(context);
        AppConfig appConfig = new AppConfig(this);
        appConfig.initialize();
        this.config = appConfig;
        this.metadataLoader = new AppInfoLoader(this);
        this.metadataLoader.initialize();
        this.screen = new AnalyticsTracker(this, 0);
        this.screen.initialize();
        this.trackerLoader = new AppInfoLoader(this, new c_2());
        this.trackerLoader.initialize();
        this.client = new AnalyticsClient(this);
        this.client.initialize();
    }

    public static void register(Object component) {
        if (component == null) {
            throw new NullPointerException("Analytics service not created/initialized");
        }
    }
}
