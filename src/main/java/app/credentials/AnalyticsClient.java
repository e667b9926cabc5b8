/*
 * Sends analytics hits to a bound service through a binder and manages that binding. sendHit
 * writes each hit into a Parcel and transacts it, and every successful send restarts the throttler
 * and schedules dispatch after the configured idle timeout. disconnect unbinds the connection
 * listener and drops the service reference, and isConnected reports whether that reference is set.
 * Each public method first requires the worker thread and an initialized component.
 */
package app.credentials;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import checks.Assert;
import connections.ConnectionRegistry;
import credential.saving.BinderProxyBase;
import app.analytics.ContextHolder;
import time.Clock;

public final class AnalyticsClient extends InitializableComponent {
    /**
     * This class never assigns it, and disconnect only clears it. While it is null, sendHit
     * returns false without touching a binder.
     */
    public AnalyticsServiceProxy service;

    public final Credential throttler;

    public final Scheduler scheduler;

    public final ConnectionListener connectionListener;

    public AnalyticsClient(final PluginContext analyticsContext) {
        super(analyticsContext);
        this.throttler = new Credential((Clock) analyticsContext.clock, 0);
        this.connectionListener = new ConnectionListener(0, this);
        this.scheduler = new Scheduler(this, analyticsContext, 2);
    }

    @Override
    public final void onInitialize() {
    }

    public final void disconnect() {
        ContextHolder.checkWorkerThread();
        checkInitialized();
        try {
            // Unbinding a listener that was never bound throws, so the exception is swallowed and
            // the service reference below is still cleared.
            ConnectionRegistry.getInstance().unbind((Context) ((PluginContext) this.pluginContext).context, this.connectionListener);
        } catch (IllegalStateException | IllegalArgumentException ex) {
            // the service was not bound
        }
        // The warning is logged only when a service was held, so a second disconnect in a row logs
        // nothing.
        if (this.service != null) {
            this.service = null;
            final AppInfoLoader crashReporter = getAppInfoLoader();
            crashReporter.checkInitialized();
            ContextHolder.checkWorkerThread();
            ContextHolder.checkWorkerThread();
            final Tracker tracker = (Tracker) crashReporter.target;
            tracker.checkInitialized();
            tracker.logWarning("Service disconnected");
        }
    }

    public final boolean isConnected() {
        ContextHolder.checkWorkerThread();
        checkInitialized();
        return this.service != null;
    }

    public final boolean sendHit(final Hit hit) {
        Assert.checkNotNull(hit);
        ContextHolder.checkWorkerThread();
        checkInitialized();
        // Reading the field once keeps the null check and the transaction on the same binder
        // object.
        final BinderProxyBase service = this.service;
        if (service == null) {
            return false;
        }
        final PluginContext analyticsContext = (PluginContext) this.pluginContext;
        String s;
        if (hit.secure) {
            final Object analyticsConfig = analyticsContext.config;
            s = (String) Settings.secureServicePath.get();
        } else {
            final Object analyticsConfig2 = analyticsContext.config;
            s = (String) Settings.servicePath.get();
        }
        final List emptyList = Collections.emptyList();
        try {
            final Map a = hit.params;
            final long d = hit.hitTime;
            // Parcel values are read back in the order they were written, so this sequence of map,
            // time, path and then list must match what the receiving side reads.
            final Parcel w1 = service.obtainParcel();
            w1.writeMap(a);
            w1.writeLong(d);
            w1.writeString(s);
            w1.writeTypedList(emptyList);
            service.transact(w1, 1);
            // This is reached only when transact returned without a RemoteException, so a failed
            // send does not extend the dispatch schedule.
            this.rescheduleDispatch();
            return true;
        } catch (RemoteException ex) {
            this.logWarning("Failed to send hits to AnalyticsService");
            return false;
        }
    }

    public final void rescheduleDispatch() {
        this.throttler.start();
        final Object analyticsConfig = ((PluginContext) this.pluginContext).config;
        long timeout = (Long) Settings.serviceIdleTimeout.get();
        this.scheduler.schedule(timeout);
    }
}
