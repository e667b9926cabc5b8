// Stand-in for the analytics component base: its analytics context, shared components and log.
package app.credentials;

import android.util.Log;
import app.analytics.ContextHolder;

public abstract class AnalyticsComponent {
    public final Object pluginContext;

    public AnalyticsComponent(PluginContext pluginContext) {
        PluginContext.register(pluginContext);
        this.pluginContext = pluginContext;
    }

    public PluginContext getPluginContext() {
        return (PluginContext) pluginContext;
    }

    // The loader that holds the tracker.
    public AppInfoLoader getAppInfoLoader() {
        return getPluginContext().trackerLoader;
    }

    public ContextHolder getTrackSelector() {
        return getPluginContext().contextHolder;
    }

    public void logWarning(String message) {
        Log.w("GAv4", message);
    }

    public void logMessage(String message, Object value) {
        Log.i("GAv4", message + ": " + value);
    }
}
