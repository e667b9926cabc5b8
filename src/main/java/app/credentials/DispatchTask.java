/*
 * Packs one deferred job into a Runnable whose taskType picks one of ten behaviours in run():
 * loading a default asset from disk, fetching a resource over the network, passing measurement
 * bundle and trigger-URI requests on to a measurement service, building and dispatching an
 * automatic event, removing a client's subscription, or invoking a menu item. Four untyped slots
 * (owner, first, second, third) carry each job's inputs. Each constructor fills those slots in its
 * own order, so a caller must pick the constructor whose order matches what its branch casts back.
 * Results and failures go back through callbacks or a shared AtomicReference rather than being
 * returned. Type 2 tasks hand their work off to type 6 tasks.
 */
package app.credentials;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import io.sentry.android.core.s_2;

import measurement.MeasurementUtils;
import app.request.LoadRequest;
import app.observe.ResourceKey;
import app.media.core.ObjectHolder;
import app.tagmanager.TagHelper;
import measurement.ConfigSnapshot;
import measurement.EventBuilder;
import measurement.EventPayload;
import measurement.EventSource;
import measurement.MeasurementContext;
import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.ServiceHolder;
import measurement.TriggerService;
import app.platform.AppEnvironment;
import services.ClientRecord;
import services.ServiceHost;
import services.ServiceSession;
import holders.MessengerHolder;
import util.HashCombiner;
import playservices.PlayServicesUtil;
import callbacks.CallbackHolder;
import checks.Assert;
import time.Clock;
import menu.MenuCallback;
import menu.MenuHost;
import menu.MenuItemData;
import menu.MenuPresenter;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    // Selects which branch run() executes; the other fields are interpreted per branch.
    public final int taskType;
    /**
     * Generic argument slots whose contents depend on taskType and on the constructor used, since
     * each constructor below assigns its parameters in a different order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The object a branch acts on or through, such as the environment, URL helper, service,
     * session or holder, cast back per branch.
     */
    public final Object owner;

    /**
     * Assigns arg1 to first, arg2 to second and arg3 to third; the parameter list puts arg3 before
     * arg2, so positional order differs from slot order.
     */
    public DispatchTask(Object owner, Object arg1, Object arg3, Object arg2, int taskType) {
        this.taskType = taskType;
        this.first = arg1;
        this.third = arg3;
        this.second = arg2;
        this.owner = owner;
    }

    /**
     * Type 2 builds its type 6 follow-up with this constructor. new DispatchTask(service, payload,
     * str, callback, 6) resolves here and places payload in third, str in first and callback in
     * second, which is exactly where case 6 reads them back.
     */
    public DispatchTask(Object owner, Object arg1, String arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.third = arg1;
        this.first = arg2;
        this.second = arg3;
        this.owner = owner;
    }

    /**
     * Both strings take first and third, while the untyped arg1 goes to second.
     */
    public DispatchTask(Object owner, Object arg1, String arg2, String arg3, int taskType) {
        this.taskType = taskType;
        this.second = arg1;
        this.first = arg2;
        this.third = arg3;
        this.owner = owner;
    }

    /**
     * Builds a type 1 network load: context and loader fill first and second, the request goes to
     * third, and a fresh TagHelper becomes the owner used to build the URL.
     */
    public DispatchTask(Context context, LoadRequest callback, ContainerLoader loader) {
        this.taskType = 1;
        TagHelper tagHelper = new TagHelper(15);
        // Rejects a null context up front, since case 1 needs it for the permission checks and the
        // connectivity service.
        Assert.checkNotNull(context);
        this.first = context;
        this.second = loader;
        this.third = callback;

        this.owner = tagHelper;
    }

    /**
     * Builds a type 2 bundling request, with the service as owner and the callback, payload and
     * string in third, second and first.
     */
    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, T_2 callback, EventPayload payload, String s) {
        this.taskType = 2;
        this.third = callback;
        this.second = payload;
        this.first = s;

        this.owner = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        // Arrow-form cases never fall through; a return inside a case ends run() immediately.
        switch (this.taskType) {
            case 0 -> {
                AppEnvironment self = (AppEnvironment) this.owner;
                // The result of getClass() here and in similar lines is unused; the call only
                // throws NullPointerException when the receiver is null.
                self.getClass();
                Conversions.info("Starting to load a default asset file from Disk.");
                String assetName = (String) this.third;
                ContainerLoader loadCallback = (ContainerLoader) this.second;
                // A missing asset name is reported through the same failure call, with the same
                // codes 0 and 2, as an unreadable asset.
                if (assetName == null) {
                    Conversions.info("Default asset file is not specified. Not proceeding with the loading");
                    loadCallback.onFetchFailed(0, 2);
                    return;
                }
                try {
                    // Opens the named file from the app's assets through the context held by the
                    // environment; a missing file surfaces as an IOException handled below.
                    InputStream openStream = ((CredentialProviderFactory) self.contextHolder).getContext().getAssets().open(assetName);
                    if (openStream == null) {
                        loadCallback.onFetchFailed(0, 2);
                        return;
                    }
                    loadCallback.onResourceData(AppEnvironment.readStream(openStream));
                } catch (IOException e) {
                    // The message adds the first slot for context, and onFetchFailed is still
                    // called so the loader gets a result.
                    Conversions.warn("Default asset file not found. " + ((String) this.first) + ". Filename: " + assetName);
                    loadCallback.onFetchFailed(0, 2);
                }
            }
            case 1 -> {
                Context context = (Context) this.first;
                // PackageManager.checkPermission returns 0 (PERMISSION_GRANTED) when granted; both
                // INTERNET and ACCESS_NETWORK_STATE must be held before any request is made.
                boolean hasPermission = context.getPackageManager().checkPermission("android.permission.INTERNET", context.getPackageName()) == 0;
                ContainerLoader loadCallback = (ContainerLoader) this.second;
                if (hasPermission) {
                    if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0) {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                        // A null active network means no connection; being offline is only logged
                        // here and falls through to the shared onFetchFailed(0, 0) at the end of
                        // the branch.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            Conversions.debug("No network connectivity - Offline");
                        } else {
                            Conversions.info("Starting to load resource from Network.");
                            // The connection holder is created before the try so the finally block
                            // can close it on every exit after this point, including the early
                            // returns.
                            ObjectHolder connection = new ObjectHolder((char) 0, 6);
                            connection.secondary = null;
                            try {
                                TagHelper tagHelper = (TagHelper) this.owner;
                                ResourceKey resourceKey = (ResourceKey) ((LoadRequest) this.third).key;
                                tagHelper.getClass();
                                // Builds the URL from the request's resource key.
                                String url = TagHelper.buildUrl(resourceKey);
                                Conversions.info("Loading resource from " + url);
                                InputStream stream = null;
                                // The catch clauses run from most to least specific because
                                // FileNotFoundException and ResourceLoadException both extend
                                // IOException. Each maps to its own failure code: no data 2,
                                // resource error 3, any other I/O error 1.
                                try {
                                    stream = connection.openStream(url);
                                } catch (FileNotFoundException e) {
                                    Conversions.warn("NetworkLoader: No data was retrieved from the given url: " + url);
                                    loadCallback.onFetchFailed(2, 0);
                                    return;
                                } catch (ResourceLoadException e) {
                                    Conversions.warn("NetworkLoader: Error when loading resource for url: " + url);
                                    loadCallback.onFetchFailed(3, 0);
                                    return;
                                } catch (IOException e) {
                                    Conversions.error("NetworkLoader: Error when loading resource from url: " + url + " " + e.getMessage(), e);
                                    loadCallback.onFetchFailed(1, 0);
                                    return;
                                }
                                try {
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];
                                    // Copies the stream in chunks of at most 1024 bytes until read
                                    // returns -1. For example, a 2500-byte body could arrive as
                                    // reads of 1024, 1024 and 452 before -1, giving a 2500-byte
                                    // array.
                                    while (true) {
                                        int read = stream.read(buffer, 0, 1024);
                                        if (read == -1) {
                                            break;
                                        }
                                        output.write(buffer, 0, read);
                                    }
                                    loadCallback.onResourceData(output.toByteArray());
                                    return;
                                } catch (IOException e) {
                                    // A failure while reading the body reuses code 2, the same
                                    // code used when no data came from the URL.
                                    Conversions.error("NetworkLoader: Error when parsing downloaded resources from url: " + url + " " + e.getMessage(), e);
                                    loadCallback.onFetchFailed(2, 0);
                                    return;
                                }
                            } finally {
                                // Runs after every return inside the try, so the connection is
                                // closed on success and on each failure path.
                                connection.closeConnection();
                            }
                        }
                    } else {
                        Conversions.warn("Missing android.permission.ACCESS_NETWORK_STATE. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />");
                    }
                } else {
                    Conversions.warn("Missing android.permission.INTERNET. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.INTERNET\" />");
                }
                // Reached only when a permission is missing or the device is offline, since every
                // network path above returns.
                loadCallback.onFetchFailed(0, 0);
            }
            case 2 -> {
                MeasurementService service = HashCombiner.resolve(((AppMeasurementDynamiteService) this.owner).c);
                MeasurementUtils player = service.getPlayer();
                // Any nonzero availability status means Play services cannot be used, and bundling
                // is skipped.
                int availability = PlayServicesUtil.availability.checkStatus(((MeasurementContext) player.delegate).context, 12451000);
                T_2 callback = (T_2) this.third;
                if (availability != 0) {
                    service.logger().warnLog.log("Not bundling data. Service unavailable or out of date");
                    // The callback still receives an answer, an empty byte array, when bundling is
                    // skipped.
                    service.getPlayer().deliver(callback, new byte[0]);
                    return;
                }
                EventPayload payload = (EventPayload) this.second;
                String str = (String) this.first;
                // Bundling itself happens later as a type 6 task on the service's queue; the
                // constructor used places the slots where case 6 expects them.
                service.enqueue(new DispatchTask(service, payload, str, callback, 6));
            }
            case 3 -> {
                MeasurementService service = HashCombiner.resolve((MeasurementContext) ((ServiceHolder) this.owner).delegate);
                ConfigSnapshot config = service.getConfig(false);
                final AtomicReference atomicReference = (AtomicReference) this.second;
                String str = (String) this.first;
                String str2 = (String) this.third;
                // Queues the actual work as a Recomposer holding the shared reference, both
                // strings and the current config; this task does not fill the reference itself.
                service.enqueue(new Recomposer(service, atomicReference, str, str2, config));
            }
            case 4 -> {
                MeasurementService service = HashCombiner.resolve(((AppMeasurementDynamiteService) this.owner).c);
                ConfigSnapshot config = service.getConfig(false);
                String str = (String) this.third;
                // Same hand-off as type 3, but it passes the callback from the second slot instead
                // of a shared reference.
                service.enqueue(new Recomposer(service, (String) this.first, str, config, (T_2) this.second, 2));
            }
            case 5 -> {
                final AtomicReference atomicReference=(AtomicReference) this.first;
                // notify() below is only legal while this monitor is held; otherwise it throws
                // IllegalMonitorStateException.
                synchronized (atomicReference) {
                    try {
                        MeasurementService service=(MeasurementService) this.owner;
                        TriggerService triggerApi=service.triggerService;
                        // With no connected trigger service, the reference keeps its previous
                        // value and only an error is logged.
                        if (triggerApi != null) {
                            ConfigSnapshot config=(ConfigSnapshot) this.third;
                            // Stores the trigger URIs fetched with the given config and bundle,
                            // then flushes the service's queue.
                            atomicReference.set(triggerApi.getTriggerUris(config,(Bundle) this.second));
                            ((MeasurementService) this.owner).flushQueue();
                        } else {
                            service.logger().errorLog.log("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((MeasurementService) this.owner).logger().errorLog.logValue(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        // Placed in finally so one thread waiting on the reference is woken on
                        // success, on a remote failure, and when the service is missing.
                        atomicReference.notify();
                    }
                }
            }
            case 6 -> {
                T_2 callback = (T_2) this.second;
                MeasurementService service = (MeasurementService) this.owner;
                // Stays null unless the service builds a bundle, so failures here deliver null,
                // unlike type 2's empty array when the service is unavailable.
                byte[] bundle = null;
                try {
                    TriggerService triggerApi = service.triggerService;
                    if (triggerApi != null) {
                        bundle = triggerApi.buildBundle((EventPayload) this.third, (String) this.first);
                        service.flushQueue();
                    } else {
                        service.logger().errorLog.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    service.logger().errorLog.logValue(e, "Failed to send event to the service to bundle");
                } finally {
                    // Delivery sits in finally so the callback receives the bundle or null whether
                    // the call succeeded, threw RemoteException, or found no service.
                    service.getPlayer().deliver(callback, bundle);
                }
            }
            case 7 -> {
                EventSource appSource = (EventSource) this.owner;
                EventBuilder builder = appSource.core.getEventBuilder();
                MeasurementCore app = appSource.core;
                ((Clock) app.getClock()).getClass();
                // Uses wall-clock time for the event timestamp; the clock object above is only
                // null-checked, not read.
                long currentTimeMillis = System.currentTimeMillis();
                // Builds the event from the name in third and the parameters in second with the
                // fixed string "auto"; a null result fails the check below rather than being
                // dispatched.
                EventPayload tempEvent = builder.build((String) this.third, (Bundle) this.second, "auto", currentTimeMillis, false);
                Assert.checkNotNull(tempEvent);
                app.dispatch(tempEvent, (String) this.first);
            }
            case 8 -> {
                ServiceSession session = (ServiceSession) this.owner;
                IBinder callbackBinder = ((Messenger) ((MessengerHolder) this.third).value).getBinder();
                ServiceHost host = (ServiceHost) session.host;
                // Client records are looked up by the binder of the callback messenger.
                ClientRecord currentClientRecord = (ClientRecord) host.clients.get(callbackBinder);
                String currentChannel = (String) this.first;
                if (currentClientRecord == null) {
                    s_2.s("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + currentChannel);
                    return;
                }
                host = (ServiceHost) session.host;
                host.getClass();
                HashMap subscriptions = currentClientRecord.subscriptions;
                IBinder token = (IBinder) this.second;
                boolean removed = false;
                try {
                    // A null token removes the whole channel entry. Otherwise only callbacks whose
                    // binder is the very same object as the token are removed, compared by
                    // identity rather than equals.
                    if (token == null) {
                        if (subscriptions.remove(currentChannel) != null) {
                            removed = true;
                        }
                    } else {
                        List callbacks = (List) subscriptions.get(currentChannel);
                        if (callbacks != null) {
                            Iterator iter = callbacks.iterator();
                            while (iter.hasNext()) {
                                if (token == ((CallbackHolder) iter.next()).binder) {
                                    iter.remove();
                                    removed = true;
                                }
                            }
                            // Drops the channel once its last callback is gone. For example, with
                            // callbacks A and B, removing A leaves [B], and removing B then
                            // deletes the channel entry.
                            if (callbacks.size() == 0) {
                                subscriptions.remove(currentChannel);
                            }
                        }
                    }
                } finally {
                    // Cleared in finally so the host's current record is reset even if removal
                    // throws.
                    host.currentRecord = null;
                }
                // removed stays false when the channel was absent or no callback matched the
                // token, and that case is only logged.
                if (!removed) {
                    s_2.s("MBServiceCompat", "removeSubscription called for " + currentChannel + " which is not subscribed");
                }
            }
            default -> {
                // Any task type outside 0 to 8 lands here and treats the slots as menu data.
                MenuPresenter item = (MenuPresenter) this.first;
                if (item != null) {
                    // suppressUpdates is true only while the menu's suspension is lifted, and is
                    // reset right after.
                    MessengerHolder holder = (MessengerHolder) this.owner;
                    ((MenuHost) holder.value).suppressUpdates = true;
                    item.menu.setSuspended(false);
                    ((MenuHost) holder.value).suppressUpdates = false;
                }
                MenuItemData current = (MenuItemData) this.third;
                // The item is invoked, with 4 and no extra argument, only when it is both enabled
                // and has a sub-menu.
                if (current.isEnabled() && current.hasSubMenu()) {
                    ((MenuCallback) this.second).invokeItem(current, null, 4);
                }
            }
        }
    }
}
