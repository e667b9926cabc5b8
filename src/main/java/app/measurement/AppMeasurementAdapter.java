/*
 * Implements the measurement API on top of a MeasurementService. Most calls go to the service's
 * frontend, while exposure tracking, id generation and screen lookup go to other service
 * components. The three query methods share one pattern: refuse when running on the analytics
 * worker thread or when i_2.x() is true (which the log calls the main thread); otherwise pass a
 * task to the service scheduler and block up to 5000 ms for it to fill an AtomicReference. A
 * reference that is still null counts as a timeout. Refusals and timeouts are logged and return
 * empty collections instead of throwing.
 */
package app.measurement;

import core.ServiceComponent;

import app.credentials.DispatchTask;

import metrics.ExposureTracker;
import metrics.FrontendQueryTask;
import metrics.FrontendTask;
import metrics.Logger;
import metrics.MeasurementFrontend;
import metrics.MeasurementService;
import metrics.MeasurementUtils;
import metrics.Scheduler;
import metrics.ScreenInfo;
import metrics.ScreenTracker;
import measurement.UserAttribute;

import android.os.Bundle;
import android.os.SystemClock;

import io.sentry.hints.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import collection.CompactMap;

import checks.Assert;

import interceptors.EventInterceptor;
import listeners.OnEventListener;

public final class AppMeasurementAdapter extends AppMeasurementBase {
    public final MeasurementService service;
    public final MeasurementFrontend analytics;

    /**
     * The service must be non-null. Its frontend goes through requireComponent before it is kept,
     * and later frontend calls use this cached reference. The one exception is
     * clearConditionalUserProperty, which reads service.frontend again.
     */
    public AppMeasurementAdapter(MeasurementService service) {
        Assert.checkNotNull(service);
        this.service = service;
        MeasurementFrontend frontend = service.frontend;
        MeasurementService.requireComponent(frontend);
        this.analytics = frontend;
    }

    @Override
    public final String getCachedIdentifier() {
        // Reads the frontend's cachedIdentifier reference without blocking. readCachedIdentifier
        // returns the same value.
        return (String) analytics.cachedIdentifier.get();
    }

    /**
     * Gets all user properties.
     *
     * @return a map of all user attribute names to values
     */
    @Override
    public final Map getUserProperties() {
        MeasurementFrontend frontend = this.analytics;
        // checkInitialized runs before the thread checks. The other two query methods skip this
        // call.
        frontend.checkInitialized();
        frontend.getLogger().verbose.log("Getting user properties (FE)");
        List list;
        // runAndWait blocks the calling thread, so this path is refused on the worker thread and,
        // just below, when i_2.x() is true.
        if (frontend.getWorker().isCurrentThread()) {
            frontend.getLogger().error.log("Cannot get all user properties from analytics worker thread");
            list = Collections.emptyList();
        } else if (i_2.x()) {
            frontend.getLogger().error.log("Cannot get all user properties from main thread");
            list = Collections.emptyList();
        } else {
            AtomicReference atomicReference = new AtomicReference<>();
            Scheduler scheduler = ((MeasurementService) frontend.host).scheduler;
            MeasurementService.requireScheduler(scheduler);
            // FrontendTask receives the reference to fill and the constant 3. This caller blocks
            // for at most 5000 ms.
            scheduler.runAndWait(atomicReference, 5000L, "get user properties", new FrontendTask(frontend, atomicReference, 3));
            list = (List) atomicReference.get();
            // A null here means the task did not fill the reference in time. The log records TRUE
            // as the includeInternal value even though no flag was supplied.
            if (list == null) {
                Logger logger = frontend.getLogger();
                Boolean includeInternal = Boolean.TRUE;
                logger.error.logValue(includeInternal, "Timed out waiting for get user properties, includeInternal");
                list = Collections.emptyList();
            }
        }
        // Copies name-value pairs and drops attributes whose value is null. For example, three
        // attributes with one null value give a two-entry map. The same filtering happens for the
        // refused and timed-out paths, which just yield an empty map.
        CompactMap compactMap = new CompactMap(list.size());
        for (UserAttribute attribute : (List<UserAttribute>) list) {
            Object value = attribute.getValue();
            if (value != null) {
                compactMap.put(attribute.name, value);
            }
        }
        return compactMap;
    }

    @Override
    public final int getMaxEntries(String key) {
        // Passes the key to Assert.checkNotEmpty, then returns 25 whatever the key is.
        Assert.checkNotEmpty(key);
        return 25;
    }

    @Override
    public final void beginExposure(String unitId) {
        MeasurementService service = this.service;
        ExposureTracker exposureTracker = service.getExposureTracker();
        // Stamps the start with elapsedRealtime, a monotonic clock since boot. endExposure stamps
        // with the same clock, so both times use the same scale even if wall-clock time changes.
        exposureTracker.beginExposure(unitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final String getCurrentScreenClass() {
        ScreenTracker screenTracker = ((MeasurementService) this.analytics.host).screenTracker;
        MeasurementService.requireComponent(screenTracker);
        // currentScreen is null when no screen has been recorded, and then this returns null.
        // getCurrentScreenName reads the same ScreenInfo.
        ScreenInfo currentScreen = screenTracker.currentScreen;
        if (currentScreen != null) {
            return currentScreen.screenClass;
        }
        return null;
    }

    @Override
    public final String getCurrentScreenName() {
        ScreenTracker screenTracker = ((MeasurementService) this.analytics.host).screenTracker;
        MeasurementService.requireComponent(screenTracker);
        ScreenInfo currentScreen = screenTracker.currentScreen;
        if (currentScreen != null) {
            return currentScreen.screenName;
        }
        return null;
    }

    @Override
    public final void logEventAt(long timestamp, Bundle bundle, String origin, String name) {
        // Uses the caller's timestamp and passes false as the fifth argument. logEvent instead
        // passes true and the current wall-clock time.
        this.analytics.logEvent(origin, name, bundle, true, false, timestamp);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementFrontend frontend = this.analytics;
        // Stamps the property with the wall-clock time at the moment of this call.
        frontend.setConditionalUserProperty(bundle, System.currentTimeMillis());
    }

    @Override
    public final String readCachedIdentifier() {
        return (String) analytics.cachedIdentifier.get();
    }

    @Override
    public final long generateId() {
        MeasurementUtils utils = this.service.utils;
        MeasurementService.requireUtils(utils);
        return utils.generateId();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        // Reads service.frontend again instead of the cached analytics field; at construction both
        // referred to the same object.
        MeasurementFrontend frontend = this.service.frontend;
        MeasurementService.requireComponent(frontend);
        frontend.clearConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        ServiceComponent component = this.analytics;
        if (component.getWorker().isCurrentThread()) {
            component.getLogger().error.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        } else if (i_2.x()) {
            component.getLogger().error.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        } else {
            AtomicReference atomicReference = new AtomicReference();
            Scheduler scheduler = ((MeasurementService) component.host).scheduler;
            MeasurementService.requireScheduler(scheduler);
            // DispatchTask fills the reference with raw records, which are converted through
            // convertConditionalProperties only after the wait.
            scheduler.runAndWait(atomicReference, 5000L, "get conditional user properties", new DispatchTask(component, atomicReference, origin, name, 3));
            List list = (List) atomicReference.get();
            if (list != null) {
                return MeasurementUtils.convertConditionalProperties(list);
            }
            // On timeout it logs a null value and returns a new mutable empty list, just as the
            // thread-refusal paths do.
            component.getLogger().error.logValue(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
    }

    @Override
    public final void registerOnEventListener(OnEventListener listener) {
        MeasurementFrontend frontend = this.analytics;
        frontend.checkInitialized();
        // When add returns false the listener is not added a second time, and only a warning is
        // logged. checkInitialized runs before this.
        if (!frontend.eventListeners.add(listener)) {
            frontend.getLogger().warning.log("OnEventListener already registered");
        }
    }

    @Override
    public final void endExposure(String unitId) {
        MeasurementService service = this.service;
        ExposureTracker exposureTracker = service.getExposureTracker();
        // Pairs with beginExposure and uses the same elapsedRealtime clock.
        exposureTracker.endExposure(unitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final Map queryUserProperties(String origin, String name, boolean includeInternal) {
        ServiceComponent component = this.analytics;
        if (component.getWorker().isCurrentThread()) {
            component.getLogger().error.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        } else if (i_2.x()) {
            component.getLogger().error.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        } else {
            AtomicReference atomicReference = new AtomicReference();
            Scheduler scheduler = ((MeasurementService) component.host).scheduler;
            MeasurementService.requireScheduler(scheduler);
            // Unlike getUserProperties, this passes origin, name and the caller's includeInternal
            // to the task, and it skips checkInitialized.
            scheduler.runAndWait(atomicReference, 5000L, "get user properties", new FrontendQueryTask(component, atomicReference, origin, name, includeInternal, 1));
            List<UserAttribute> list = (List) atomicReference.get();
            if (list == null) {
                component.getLogger().error.logValue(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
                return Collections.emptyMap();
            }
            // Applies the same null-value filtering as getUserProperties.
            CompactMap compactMap = new CompactMap(list.size());
            for (UserAttribute attribute : list) {
                Object value = attribute.getValue();
                if (value != null) {
                    compactMap.put(attribute.name, value);
                }
            }
            return compactMap;
        }
    }

    @Override
    public final void setEventInterceptor(EventInterceptor interceptor) {
        this.analytics.setEventInterceptor(interceptor);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        MeasurementFrontend frontend = this.analytics;
        // Stamps the event with the current wall-clock time, and both boolean arguments are true.
        // Compare logEventAt.
        frontend.logEvent(origin, name, bundle, true, true, System.currentTimeMillis());
    }
}
