/*
 * Drives one attempt at loading a container resource. A fetch delivers either bytes to
 * onResourceData or a reason code to onFetchFailed; both build a FetchResult and pass it to
 * handleResponse. handleResponse hands a usable result to the ResultCallback. For a Status.x
 * result from source 0, it first records the fetch time in the ComponentContext and runs a write
 * of the bytes on the environment's executor. Any other outcome asks the ComponentContext to load
 * the next pending fetch with the attempt incremented. Both entry points also keep the
 * FORBIDDEN_COUNT and SUCCESSFUL_COUNT preferences, whose sum stays at most 10.
 */
package app.credentials;

import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.details.FetchDetails;
import app.loader.ComponentContext;
import app.observe.ResourceKey;
import app.platform.AppEnvironment;
import app.request.LoadRequest;
import resource.ApiRepository;
import app.tagmanager.TagHelper;
import time.Clock;
import checks.Assert;

public final class ContainerLoader {
    public Object store;
    public final Object request;
    public final int fetchSource;
    public final Object decoder;
    public final Object clock;
    public final Object appEnvironment;
    public final Object callback;
    public Object pendingFetches;
    public final int attempt;

    /**
     * Fails fast if the request or its key is null. The decoder and clock are always the shared
     * ContainerLog.defaultDecoder and Clock.instance, not arguments.
     */
    public ContainerLoader(ComponentContext componentContext, int fetchSource, LoadRequest loadRequest, List pendingFetches, int attempt, ResultCallback resultCallback, AppEnvironment appEnvironment) {
        TagHelper defaultDecoder = ContainerLog.defaultDecoder;
        this.store = componentContext;
        Clock clock = Clock.instance;
        Assert.checkNotNull(loadRequest);
        this.request = loadRequest;
        Assert.checkNotNull((ResourceKey) loadRequest.key);
        this.fetchSource = fetchSource;
        this.decoder = defaultDecoder;
        this.clock = clock;
        this.appEnvironment = appEnvironment;
        this.callback = resultCallback;
        this.pendingFetches = pendingFetches;
        this.attempt = attempt;
    }

    // Initializes every slot with an empty SparseArray.
    public ContainerLoader(int fetchSource, int attempt) {
        this.fetchSource = fetchSource;
        this.attempt = attempt;
        this.request = new SparseArray();
        this.decoder = new SparseArray();
        this.clock = new SparseArray();
        this.appEnvironment = new SparseArray();
        this.callback = new SparseArray();
    }

    // Reports a usable result (storing fresh network data first); otherwise moves on to the next fetch.
    public void handleResponse(FetchResult fetchResult) {
        Status status = fetchResult.status;
        Object callback = this.callback;
        ActionScope actionScope = fetchResult.resource;
        // Only Status.x counts as success here; any other status skips straight to the logging and
        // retry path below.
        if (status == Status.x) {
            ContainerLog.verbose("Container resource successfully loaded from ".concat(fetchResult.sourceName()));
            // Results not from source 0, or whose key sets noCache, are reported as they are,
            // without touching fetch times or storage.
            if (fetchResult.source != 0 || ((ResourceKey) actionScope.key).noCache) {
                ((ResultCallback) callback).onResult(fetchResult);
                return;
            }

            ComponentContext componentContext2 = (ComponentContext) this.store;
            componentContext2.getClass();
            ResourceKey container = (ResourceKey) actionScope.key;
            String resourceId = (String) container.containerId;
            HashMap timestamps = (HashMap) componentContext2.lastFetchTimes;
            Clock clock = (Clock) componentContext2.clock;
            // Reuses the container's existing FetchTimestamp when present, so the map holds one
            // entry per container id. The clock is only null-checked through getClass(); the time
            // itself comes from System.currentTimeMillis().
            if (timestamps.containsKey(resourceId)) {
                FetchTimestamp timestamp = (FetchTimestamp) timestamps.get(resourceId);
                clock.getClass();
                timestamp.timestamp = System.currentTimeMillis();
            } else {
                clock.getClass();
                long now = System.currentTimeMillis();
                FetchTimestamp timestamp = new FetchTimestamp();
                timestamp.timestamp = now;
                timestamps.put(resourceId, timestamp);
            }

            byte[] body = (byte[]) actionScope.payload;
            // A source-0 success with a null or empty payload is not reported; it falls through
            // and is treated like a failure, moving on to the next fetch.
            if (body != null && body.length > 0) {
                String key = container.storageKey();
                AppEnvironment appEnvironment2 = (AppEnvironment) componentContext2.environment;
                appEnvironment2.getClass();
                // The write is only handed to the executor, so onResult is called without waiting
                // for it to finish.
                DispatchTask2 writeTask = new DispatchTask2(appEnvironment2, key, body, 2);
                ExecutorService executor = (ExecutorService) appEnvironment2.executor;
                executor.execute(writeTask);
                ((ResultCallback) callback).onResult(fetchResult);
                return;
            }
        }

        // The extra source and size lines are logged only when status.e() is true.
        ContainerLog.verbose("Cannot fetch a valid resource from " + fetchResult.sourceName() + ". Response status: " + (status.e() ? "SUCCESS" : "FAILURE"));
        if (status.e()) {
            ContainerLog.verbose("Response source: ".concat(fetchResult.sourceName()));
            ContainerLog.verbose("Response size: " + ((byte[]) actionScope.payload).length);
        }
        LoadRequest lr = (LoadRequest) this.request;
        List listPendingFetches = (List) this.pendingFetches;
        ComponentContext componentContext = (ComponentContext) this.store;
        AppEnvironment appEnvironment = (AppEnvironment) this.appEnvironment;

        // Retries through loadNext with the same request, callback and pending list, and attempt +
        // 1.
        componentContext.loadNext(lr, listPendingFetches, this.attempt + 1, (ResultCallback) callback, appEnvironment);
    }

    // Logs the failure reason and reports a failed result; reason 3 from the first source raises the forbidden counter.
    public void onFetchFailed(int reason, int fetchSource) {
        AppEnvironment appEnvironment = (AppEnvironment) this.appEnvironment;
        // The update happens only with an environment and fetch source 0. Example: FORBIDDEN_COUNT
        // 0 and SUCCESSFUL_COUNT 9 become 3 and min(9, 10 - 3) = 7. A later call takes 3 to 4 and
        // caps success at 6. FORBIDDEN_COUNT never exceeds 10, and the sum of both stays at most
        // 10.
        if (appEnvironment != null && fetchSource == 0 && reason == 3) {
            SharedPreferences sp = appEnvironment.getPreferences();
            long retryCount = sp.getLong("FORBIDDEN_COUNT", 0L);
            long successCount = sp.getLong("SUCCESSFUL_COUNT", 0L);
            SharedPreferences.Editor editor = sp.edit();
            long newRetryCount = retryCount == 0 ? 3L : Math.min(10L, retryCount + 1);
            long newSuccessCount = Math.max(0L, Math.min(successCount, 10L - newRetryCount));
            editor.putLong("FORBIDDEN_COUNT", newRetryCount);
            editor.putLong("SUCCESSFUL_COUNT", newSuccessCount);
            editor.apply();
        }
        LoadRequest lr = (LoadRequest) this.request;
        String resourceName = (String) ((ResourceKey) lr.key).containerId;
        String errMsg;
        // Reasons 0 to 2 get a specific message; 3 and any other value log as unknown.
        if (reason == 0) {
            errMsg = "Resource not available";
        } else if (reason == 1) {
            errMsg = "IOError";
        } else if (reason == 2) {
            errMsg = "Server error";
        } else {
            errMsg = "Unknown reason";
        }
        ContainerLog.verbose("Failed to fetch the container resource for the container \"" + resourceName + "\": " + errMsg);
        // A failure always becomes a Status.z result with no resource, so handleResponse takes its
        // retry path.
        FetchResult result = new FetchResult(Status.z, fetchSource, null, null);
        handleResponse(result);
    }

    // Decodes the downloaded resource, updates the successful / forbidden fetch counters and reports the result.
    public void onResourceData(byte[] data) {
        FetchResult decoded;
        TagHelper decoder = (TagHelper) this.decoder;
        try {
            // A ContainerParseException yields null, which is reported as a failed result below;
            // other exceptions propagate.
            decoded = decoder.loadResource(data);
        } catch (ContainerParseException e) {
            ContainerLog.warn("Resource data is corrupted");
            decoded = null;
        }
        int i = this.fetchSource;
        AppEnvironment appEnvironment = (AppEnvironment) this.appEnvironment;
        // For source 0, any delivered bytes count as a success even if decoding failed. Example:
        // SUCCESSFUL_COUNT 7 and FORBIDDEN_COUNT 3 become 8 and min(3, 10 - 8) = 2. Once success
        // reaches the cap of 10, the forbidden count is driven to 0.
        if (appEnvironment != null && i == 0) {
            SharedPreferences sp = appEnvironment.getPreferences();
            long successCount = sp.getLong("SUCCESSFUL_COUNT", 0L);
            long retryCount = sp.getLong("FORBIDDEN_COUNT", 0L);
            long newSuccessCount = Math.min(10L, successCount + 1);
            long newRetryCount = Math.max(0L, Math.min(retryCount, 10L - newSuccessCount));
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("SUCCESSFUL_COUNT", newSuccessCount);
            editor.putLong("FORBIDDEN_COUNT", newRetryCount);
            editor.apply();
        }
        FetchResult result;
        // A decoded Status.x result is rebuilt. A new ActionScope wraps this request's key, the
        // raw bytes, the decoded container holder and the current time. The decoder's details are
        // kept, and the source is this loader's fetchSource.
        if (decoded != null && decoded.status == Status.x) {
            ApiRepository containerHolder = (ApiRepository) decoded.resource.environment;
            ResourceKey rk = (ResourceKey) ((LoadRequest) this.request).key;
            Clock clock = (Clock) this.clock;
            clock.getClass();
            long now = System.currentTimeMillis();
            ActionScope actionScope = new ActionScope(rk, data, containerHolder, now);
            FetchDetails details = decoded.details;
            result = new FetchResult(Status.x, i, actionScope, details);
        } else {
            result = new FetchResult(Status.z, i, null, null);
        }
        handleResponse(result);
    }
}
