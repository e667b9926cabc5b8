/*
 * Carries one deferred job, picked by an integer task type, and runs it on whatever thread
 * executes it. The constructors fill up to three untyped argument slots. run switches on the type
 * and casts each slot to what that case needs, so a task built with mismatched arguments fails
 * with a ClassCastException when it runs. The cases cover container and resource loading and
 * saving, a background call whose result is posted to a handler, measurement service calls and
 * event logging, an HTTP fetch that reports back through postResult, and a default branch that
 * acknowledges a received message. Anything thrown inside run leaves through sneakyThrow.
 */
package app.credentials;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.N;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.v_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.billing2.EnvelopeHandler;
import async.BackgroundCall;
import async.ResultConsumer;
import auth.login.ComposeHelpers;
import callbacks.ResultCallback;
import checks.Assert;
import events.EventContext;
import jobs.LoadRequest;
import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.EventNames;
import measurement.EventParams;
import measurement.EventParcel;
import measurement.EventUtils;
import measurement.FetchResultTask;
import measurement.JobCallbacks;
import measurement.LogChannel;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceInterface;
import measurement.MeasurementServiceStub;
import measurement.NetworkFetcher;
import measurement.UserAttribute;
import measurement.WorkScheduler;
import messaging.DirectExecutor;
import messaging.MessageEnvelope;
import messaging.MessageRequest;
import messaging.MessengerClient;
import resources.ResourceStorage;
import sync.LatchListener;
import taskutil.TaskResults;
import tasks.PendingTask;
import tasks.TaskRunnable;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch of run. Values 0 through 12 each have their own case, and any other value
     * takes the default branch.
     */
    public final int taskType;

    /**
     * What each slot means depends on taskType. For example, case 8 holds the fetcher and the URL
     * in the first two slots, while case 6 holds the stub, a string and the event in first,
     * second, third order.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Leaves all three slots null. The fields are public, so a caller must fill the slots the
     * chosen case reads before run, or that case throws a NullPointerException.
     */
    public DispatchTask2(final int taskType) {
        this.taskType = taskType;
    }

    /**
     * The arguments are stored in the order they are passed: first, second, third.
     */
    public DispatchTask2(final Object s, final Object o, final Object o2, final int taskType) {
        this.taskType = taskType;

        this.secondArg = o;
        this.thirdArg = o2;
        this.firstArg = s;
    }

    /**
     * The boolean only selects this overload. The arguments are rotated, so o2 becomes firstArg, s
     * becomes secondArg and o becomes thirdArg.
     */
    public DispatchTask2(final Object s, final Object o, final Object o2, final int taskType, final boolean b) {
        this.taskType = taskType;

        this.secondArg = s;
        this.thirdArg = o;
        this.firstArg = o2;
    }

    /**
     * Fixes the type to 6. In that case run prepares the stub's service and logs the event
     * together with this string.
     */
    public DispatchTask2(final MeasurementServiceStub stub, final EventParcel event, final String s) {
        this.taskType = 6;

        this.thirdArg = event;
        this.secondArg = s;
        this.firstArg = stub;
    }

    /**
     * Fixes the type to 8 and fails at once on an empty name. The callback stays in thirdArg for
     * the result task that later receives this object.
     */
    public DispatchTask2(final NetworkFetcher fetcher, final String name, final URL url, final ResultCallback callback) {
        this.taskType = 8;

        this.firstArg = fetcher;
        Assert.checkNotEmpty(name);

        this.secondArg = url;
        this.thirdArg = callback;
    }

    /**
     * Wraps the outcome in a FetchResultTask that points back at this task, then posts it to the
     * fetcher's scheduler. The result is therefore handled by that scheduler rather than inline in
     * run.
     */
    public void postResult(final int responseCode, final IOException error, final byte[] response, final Map headers) {
        final WorkScheduler scheduler = ((NetworkFetcher) this.firstArg).getScheduler();

        final FetchResultTask resultTask = new FetchResultTask(0);
        resultTask.fetchTask = this;
        resultTask.responseCode = responseCode;
        resultTask.error = error;
        resultTask.response = response;

        scheduler.post(resultTask);
    }

    @Override
    public final void run() {
        // Runnable.run cannot declare checked exceptions, so the whole switch sits in one try
        // whose catch passes any throwable through sneakyThrow.
        try {
            switch (taskType) {
                // Runs the call on the current thread. The result goes to the consumer by posting
                // a type 11 TaskRunnable on the handler in firstArg, so delivery runs on that
                // handler's thread and not here.
                case 12: {
                    Object result = null;
                    try {
                        result = ((BackgroundCall) this.secondArg).call();
                    } catch (Exception ignore) {
                        // a failed call is delivered as a null result
                    }
                    final ResultConsumer consumer = (ResultConsumer) this.thirdArg;
                    final TaskRunnable delivery = new TaskRunnable(11, consumer, result, false);
                    ((Handler) this.firstArg).post(delivery);
                    break;
                }
                case 11: {
                    // Logs completion, then reports the JobParameters in firstArg as finished to
                    // the service held by the load request. That service must implement
                    // JobCallbacks, or the cast fails.
                    final LoadRequest request = (LoadRequest) this.secondArg;
                    ((MeasurementLogger) this.thirdArg).verboseLog.log(
                            "AppMeasurementJobService processed last upload request.");
                    ((JobCallbacks) (Service) request.service).onJobFinished((JobParameters) firstArg);
                    break;
                }
                case 10: {
                    final MeasurementServiceClient client = (MeasurementServiceClient) firstArg;
                    final AppMetadata metadata = (AppMetadata) secondArg;
                    final MeasurementServiceInterface service = client.service;
                    // With no bound service, the default parameters are dropped and only an error
                    // is logged; nothing is retried here.
                    if (service == null) {
                        client.logger().errorLog.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            service.setDefaultEventParameters(metadata, (Bundle) thirdArg);
                        } catch (RemoteException ex) {
                            client.logger().errorLog.logValue(ex,
                                    "Failed to send default event parameters to service");
                        }
                    }
                    break;
                }
                case 9: {
                    final MeasurementServiceClient client = (MeasurementServiceClient) firstArg;
                    final AppMetadata metadata = (AppMetadata) secondArg;
                    final T_2 receiver = (T_2) thirdArg;
                    // Starts as null so that every path that gets no id from the service reports
                    // null to the receiver.
                    String appInstanceId = null;

                    try {
                        // Without analytics storage consent, no remote call is made, and both the
                        // cached id and the stored preference are cleared.
                        if (client.getStorage().getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            final MeasurementServiceInterface service = client.service;
                            if (service == null) {
                                client.logger().errorLog.log("Failed to get app instance id");
                            } else {
                                appInstanceId = service.getAppInstanceId(metadata);
                                // A null id from the service leaves the cache and the preference
                                // as they were.
                                if (appInstanceId != null) {
                                    client.getIdentity().setCachedAppInstanceId(appInstanceId);
                                    client.getStorage().appInstanceIdPref.set(appInstanceId);
                                }
                                // Runs after each remote call that returns, whether or not an id
                                // came back.
                                client.resetIdleTimer();
                            }
                        } else {
                            client.logger().infoLog.log("Analytics storage consent denied; will not get app instance id");

                            client.getIdentity().setCachedAppInstanceId(null);
                            client.getStorage().appInstanceIdPref.set(null);
                        }
                    } catch (RemoteException ex) {
                        client.logger().errorLog.logValue(ex, "Failed to get app instance id");
                    } finally {
                        // The finally block answers the receiver exactly once on every path:
                        // consent denied, no service, a RemoteException, or success. The answer is
                        // null unless the service returned an id.
                        client.getUtils().returnString(appInstanceId, receiver);
                    }
                    break;
                }
                case 8: {
                    // Both scheduler checks run before the connection is opened, so misuse fails
                    // before any network traffic.
                    final WorkScheduler scheduler = ((MeasurementRuntime) ((NetworkFetcher) firstArg).runtime).scheduler;
                    MeasurementRuntime.checkRegistered(scheduler);
                    scheduler.checkCallingThread();
                    Map<String, List<String>> headers = null;
                    int responseCode = 0;
                    HttpURLConnection httpConnection = null;
                    byte[] responseData;
                    try {
                        final URL url = (URL) secondArg;
                        synchronized (N.class) {
                        }
                        // openConnection does not connect yet; getResponseCode below makes the
                        // connection. A refused connection therefore throws there, with
                        // responseCode still 0.
                        final URLConnection urlConnection = url.openConnection();
                        if (!(urlConnection instanceof HttpURLConnection)) {
                            throw new IOException("Failed to obtain HTTP connection");
                        }
                        final HttpURLConnection openedConnection = (HttpURLConnection) urlConnection;
                        openedConnection.setDefaultUseCaches(false);
                        openedConnection.setConnectTimeout(60000);
                        openedConnection.setReadTimeout(61000);
                        // Redirects are not followed, so a 3xx arrives as its own response code.
                        // The connect wait is up to 60 seconds, and each read waits up to 61.
                        openedConnection.setInstanceFollowRedirects(false);
                        openedConnection.setDoInput(true);
                        httpConnection = openedConnection;
                        responseCode = httpConnection.getResponseCode();
                        headers = httpConnection.getHeaderFields();
                        responseData = NetworkFetcher.readResponse(httpConnection);
                    } catch (IOException ex) {
                        if (httpConnection != null) {
                            httpConnection.disconnect();
                        }
                        postResult(responseCode, ex, null, headers);
                        break;
                    } catch (final Throwable t2) {
                        if (httpConnection != null) {
                            httpConnection.disconnect();
                        }
                        postResult(responseCode, null, null, headers);
                        throw t2;
                    }
                    // Reached only on success. The connection is closed before the code, body and
                    // headers go to postResult.
                    httpConnection.disconnect();
                    postResult(responseCode, null, responseData, headers);
                    break;
                }
                case 7: {
                    final MeasurementServiceStub stub = (MeasurementServiceStub) this.firstArg;
                    stub.service.prepare();
                    final UserAttribute attribute = (UserAttribute) this.secondArg;
                    // A null value means the property is removed by name; any other value sets it.
                    // prepare above runs first in both branches.
                    if (attribute.getValue() == null) {
                        stub.service.removeUserProperty(attribute.name, (AppMetadata) this.thirdArg);
                        break;
                    }
                    stub.service.setUserProperty(attribute, (AppMetadata) this.thirdArg);
                    break;
                }
                case 6: {
                    final MeasurementServiceStub stub = (MeasurementServiceStub) this.firstArg;
                    stub.service.prepare();
                    final EventParcel event = (EventParcel) this.thirdArg;
                    final String s = (String) this.secondArg;
                    stub.service.logEventFromApp(event, s);
                    break;
                }
                case 5: {
                    final MeasurementServiceStub stub = (MeasurementServiceStub) this.firstArg;
                    stub.getClass();
                    EventParcel event = (EventParcel) this.secondArg;
                    // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API"
                    // is rebuilt as _cmpx with the same params, origin and timestamp. For example,
                    // a _cmp with _cis "referrer API" reaches the steps below named _cmpx, while
                    // null or empty params leave the name unchanged.
                    final boolean isCampaignEvent = "_cmp".equals(event.name);
                    final MeasurementService service = stub.service;
                    if (isCampaignEvent) {
                        final EventParams params = event.params;
                        if (params != null) {
                            final BaseBundle bundle = params.bundle;
                            if (bundle.size() != 0) {
                                final String campaignSource = bundle.getString("_cis");
                                if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                    final MeasurementLogger logger = service.logger();
                                    final String description = event.toString();
                                    logger.debugLog.logValue(description, "Event has been filtered ");
                                    final String origin = event.origin;
                                    final long timestamp = event.timestamp;
                                    final EventParams originalParams = event.params;
                                    event = new EventParcel("_cmpx", originalParams, origin, timestamp);
                                }
                            }
                        }
                    }
                    // The name is read after the possible rename, so the name mapping and the log
                    // lines below see _cmpx for a filtered campaign event.
                    final String eventName = event.name;
                    final ConfigStore configStore = service.configStore;
                    final EventUtils eventUtils = service.eventUtils;
                    MeasurementService.checkInitialized(configStore);
                    final AppMetadata metadata = (AppMetadata) this.thirdArg;
                    final String packageName = metadata.packageName;
                    // The EES path is taken only for a non-empty package name that has a stored
                    // config passing the n() check. Otherwise the event is dispatched unchanged at
                    // the end of the case.
                    if (!TextUtils.isEmpty(packageName)) {
                        final L0_2 eesConfig = (L0_2) configStore.eesConfigs.get(packageName);
                        if (eesConfig != null && eesConfig.n() != 0) {
                            final LogChannel verboseLog = service.logger().verboseLog;
                            final String appPackage = metadata.packageName;
                            verboseLog.logValue(appPackage, "EES config found for");
                            final ConfigStore programStore = service.configStore;
                            MeasurementService.checkInitialized(programStore);
                            v_2 program;
                            if (TextUtils.isEmpty(appPackage)) {
                                program = null;
                            } else {
                                program = (v_2) programStore.eesPrograms.lookup(appPackage);
                            }
                            // If a config exists but no program is loaded for the package, the
                            // original event is dispatched.
                            if (program == null) {
                                service.logger().verboseLog.logValue(appPackage, "EES not loaded for");
                                stub.dispatchEvent(event, metadata);
                                break;
                            }
                            boolean applied;
                            try {
                                MeasurementService.checkInitialized(eventUtils);
                                // Parameters are copied into a map, and the name goes through
                                // EventNames.mapName, keeping the original when there is no
                                // mapping. An I_2 thrown here is logged with the app id and event
                                // name and counts as not applied.
                                final HashMap paramMap = EventUtils.bundleToMap(event.params.copyBundle(), true);
                                final String mappedName = EventNames.mapName(eventName, EventNames.sourceNames, EventNames.targetNames);
                                final String programEventName = mappedName == null ? eventName : mappedName;
                                applied = program.b(new c_2(programEventName, event.timestamp, paramMap));
                            } catch (I_2 ex) {
                                final MeasurementLogger logger = service.logger();
                                final String appId = metadata.appId;
                                logger.errorLog.logValues(appId, eventName, "EES error. appId, eventName");
                                applied = false;
                            }
                            // When the program was not applied, the original event goes out as it
                            // is.
                            if (!applied) {
                                service.logger().verboseLog.logValue(eventName, "EES was not applied to event");
                                stub.dispatchEvent(event, metadata);
                                break;
                            }
                            final EventContext programContext = program.c;
                            // If the program's current event still equals its original, the
                            // original EventParcel is dispatched. Otherwise the edited event is
                            // converted back to an EventParcel and dispatched instead.
                            final boolean unchanged = ((c_2) programContext.currentEvent)
                                    .equals((c_2) programContext.originalEvent);
                            final EventContext resultContext = program.c;
                            if (!unchanged) {
                                service.logger().verboseLog.logValue(eventName, "EES edited event");
                                MeasurementService.checkInitialized(eventUtils);
                                stub.dispatchEvent(EventUtils.toEventParcel((c_2) resultContext.currentEvent), metadata);
                            } else {
                                stub.dispatchEvent(event, metadata);
                            }
                            // Events the program created are dispatched after the main one, each
                            // with the same metadata.
                            if (!((ArrayList) program.c.createdEvents).isEmpty()) {
                                for (c_2 createdEvent : (ArrayList<c_2>) resultContext.createdEvents) {
                                    final MeasurementLogger logger = service.logger();
                                    final String createdName = createdEvent.a;
                                    logger.verboseLog.logValue(createdName, "EES logging created event");
                                    MeasurementService.checkInitialized(eventUtils);
                                    stub.dispatchEvent(EventUtils.toEventParcel(createdEvent), metadata);
                                }
                            }
                            // Every path through the EES branch dispatches the main event once and
                            // then breaks. Without these breaks, the fallback dispatch after the
                            // block would send the event a second time.
                            break;
                        }
                    }
                    stub.dispatchEvent(event, metadata);
                    break;
                }
                case 4: {
                    final MeasurementServiceStub stub = (MeasurementServiceStub) this.firstArg;
                    stub.service.prepare();
                    final ConditionalProperty property = (ConditionalProperty) this.secondArg;
                    // Same rule as the user property case: a null attribute value removes the
                    // conditional property, and anything else sets it.
                    if (property.attribute.getValue() == null) {
                        stub.service.removeConditionalProperty(property, (AppMetadata) this.thirdArg);
                        break;
                    }
                    stub.service.setConditionalProperty(property, (AppMetadata) this.thirdArg);
                    break;
                }
                case 3: {
                    ((EnvelopeHandler) this.secondArg).handle((ResultCallback) this.thirdArg,
                            (io.sentry.android.core.cache.a_2) this.firstArg);
                    break;
                }
                case 2: {
                    final ResourceStorage storage = (ResourceStorage) this.firstArg;
                    final String resourceId = (String) this.secondArg;
                    final File resourceFile = storage.getResourceFile(resourceId);
                    final byte[] array = (byte[]) this.thirdArg;
                    final FileOutputStream fileOutputStream;
                    // If the file can't be opened, nothing is written and the case ends. The
                    // stream exists only when opening succeeds, so that path has nothing to close.
                    try {
                        fileOutputStream = new FileOutputStream(resourceFile);
                    } catch (final FileNotFoundException ex) {
                        ContainerLog.warn("Error opening resource file for writing");
                        break;
                    }
                    try {
                        fileOutputStream.write(array);
                    } catch (final IOException ex) {
                        ContainerLog.warn("Error writing resource to disk. Removing resource from disk");
                        // After a failed write the file is deleted, so no partial resource is left
                        // on disk.
                        resourceFile.delete();
                    } finally {
                        // close is attempted whether or not the write succeeded.
                        try {
                            fileOutputStream.close();
                            ContainerLog.verbose("Resource " + resourceId + " saved on Disk.");
                        } catch (final IOException ex) {
                            ContainerLog.warn("Error closing stream for writing resource to disk");
                        }
                    }
                    break;
                }
                case 1: {
                    final String resourceId = (String) this.secondArg;
                    final ContainerLoader callback = (ContainerLoader) this.thirdArg;
                    final ResourceStorage storage = (ResourceStorage) this.firstArg;
                    storage.getClass();
                    ContainerLog.verbose("Starting to load a saved resource file from Disk.");
                    try {
                        final File file = storage.getResourceFile(resourceId);
                        // The whole file is read and parsed before the callback receives the data.
                        // A missing file reports a fetch failure instead, and any other exception
                        // propagates out of run.
                        callback.onResourceData(ResourceStorage.parseResource(
                                ComposeHelpers.readFully(file, new FileInputStream(file))));
                    } catch (final FileNotFoundException ex) {
                        ContainerLog.warn("Saved resource not found: ".concat("resource_".concat(String.valueOf(resourceId))));
                        callback.onFetchFailed(0, 1);
                    }
                    break;
                }
                case 0: {
                    final String containerId = (String) this.secondArg;
                    ContainerLog.verbose("Starting to load container " + containerId + ".");
                    final ServiceContainerLoader loader = (ServiceContainerLoader) this.firstArg;
                    // Loading proceeds only from state 1. For a loader in any other state, the
                    // task logs an error and returns without contacting the service.
                    if (loader.loadState != 1) {
                        ContainerLog.errorFor(loader.context, "Unexpected state - container loading already initiated.");
                        break;
                    }
                    // The state moves to 2 before the service call, so it stays at 2 whether the
                    // load succeeds, fails or finds the client disconnected.
                    loader.loadState = 2;
                    final String containerVersion = (String) this.thirdArg;
                    final ContainerLoadCallback callback = new ContainerLoadCallback(loader);
                    final ContainerServiceClient client = loader.serviceClient;
                    // On both failure paths, a disconnected client or a RemoteException from the
                    // service, the callback is invoked locally with false, so the loader is told
                    // that the load failed.
                    if (client.isConnected()) {
                        try {
                            client.service.loadContainer(containerId, containerVersion, null, callback);
                        } catch (final RemoteException ex) {
                            ContainerLog.warnWithCause("Error calling service to load container", ex);
                            try {
                                callback.onContainerLoaded(containerId, false);
                            } catch (final RemoteException callbackEx) {
                                ContainerLog.errorWithCause("Error - local callback should not throw RemoteException", callbackEx);
                            }
                        }
                    } else {
                        try {
                            callback.onContainerLoaded(containerId, false);
                        } catch (final RemoteException callbackEx) {
                            ContainerLog.errorWithCause("Error - local callback should not throw RemoteException", callbackEx);
                        }
                    }
                    break;
                }
                default: {
                    final MessageEnvelope envelope = (MessageEnvelope) this.thirdArg;
                    final Intent intent = envelope.intent;
                    // The message id comes from google.message_id, falling back to message_id. If
                    // neither is present or the id is empty, no acknowledgment is sent and
                    // TaskResults.forResult(null) supplies the task instead.
                    final String messageId = intent.getStringExtra("google.message_id");
                    final boolean noMessageId = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id")
                            : messageId);
                    Integer productId = null;
                    PendingTask task;
                    if (noMessageId) {
                        task = TaskResults.forResult(null);
                    } else {
                        final Bundle bundle = new Bundle();
                        final Intent ackIntent = envelope.intent;
                        final String ackMessageId = ackIntent.getStringExtra("google.message_id");
                        bundle.putString("google.message_id",
                                ackMessageId == null ? ackIntent.getStringExtra("message_id") : ackMessageId);
                        final Intent productIntent = envelope.intent;
                        // The product id is copied only when the extra exists, so a 0 from the
                        // getIntExtra default is never sent.
                        if (productIntent.hasExtra("google.product_id")) {
                            productId = productIntent.getIntExtra("google.product_id", 0);
                        }
                        if (productId != null) {
                            bundle.putInt("google.product_id", productId);
                        }
                        // The request carries the message id, the optional product id, and
                        // supports_message_handled set to true.
                        bundle.putBoolean("supports_message_handled", true);
                        final MessengerClient client = MessengerClient.getInstance((Context) this.secondArg);
                        int requestId;
                        // The id is taken and incremented under the client's monitor, so two tasks
                        // that share the client through this path get different ids.
                        synchronized (client) {
                            requestId = client.nextRequestId++;
                        }
                        task = client.send(new MessageRequest(requestId, 2, bundle, 0));
                    }
                    final DirectExecutor executor = DirectExecutor.INSTANCE;
                    final CountDownLatch latch = (CountDownLatch) this.firstArg;
                    // Both the empty case and the sent case attach the same kind of listener,
                    // holding the latch from firstArg, and it runs inline on the direct executor.
                    task.addListener(executor, new LatchListener(2, latch));
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
