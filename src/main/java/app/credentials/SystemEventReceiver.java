/*
 * One BroadcastReceiver whose kind, fixed at construction, picks which of eight switch branches
 * handles each broadcast. The owner object, cast per branch, is the one acted on: a
 * DispatchManager, MeasurementContext, NetworkTypeObserver, SyncTask, MediaSessionHost,
 * AudioCapabilityReceiver, EventSender or BroadcastListener. Kinds 0, 2 and 4 map the intent or
 * the current device state into a call on the owner. Kinds 1 and 6 first check flags or opt-out.
 * For kind 3, registerConnectivityReceiver registers the receiver through the SyncTask's messaging
 * object. Once the device is connected, the handler unregisters the receiver there and clears
 * owner, so later broadcasts do nothing.
 */
package app.credentials;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.internal.measurement.Z3_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import common.CallbackHandler;
import events.EventSender;
import app.animation.BroadcastListener;
import app.animation.TaskRunner;
import app.audio.AudioCapabilityReceiver;
import app.audio.AudioSupport;
import app.ipc2.MediaSessionHost;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementFlags;
import measurement.MeasurementLogger;
import app.measurement.MeasurementScheduler;
import app.media.AudioAttributesWrapper;
import app.messaging.SyncTask;
import app.network.DeviceInfo;
import app.network.NetworkTypeObserver;
import app.network.TelephonyDisplayCallback;
import app.platform.MediaControllerHolder;
import app.platform.ServiceSession;
import app.ui.components.ComponentsKt;

public final class SystemEventReceiver extends BroadcastReceiver {
    /**
     * Cast to a different type in each kind, so its class must match the kind chosen; kind 3 sets
     * it to null after unregistering.
     */
    public Object owner;

    public SystemEventReceiver() {
        this.kind = 3;
    }

    /**
     * Kinds 0 to 6 select a specific handler; any other value reaches the default branch, so owner
     * must then be a BroadcastListener.
     */
    public SystemEventReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public SystemEventReceiver(int kind, Object owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
    }

    // Dispatches the broadcast to the handler selected by kind.
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        Bundle bundle;
        int state;
        SyncTask syncManager;
        switch (kind) {
            case 0:
                action = intent.getAction();
                // A missing extras bundle is read as still connected; otherwise the noConnectivity
                // extra is inverted and passed with the current powerSaveMode, under the manager's
                // lock.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    bundle = intent.getExtras();
                    Boolean noConnectivity = Boolean.FALSE;
                    if (bundle != null) {
                        noConnectivity = Boolean.valueOf(intent.getExtras().getBoolean("noConnectivity"));
                    }
                    DispatchManager dispatchManager = (DispatchManager) this.owner;
                    boolean connected = !noConnectivity.booleanValue();
                    synchronized (dispatchManager) {
                        dispatchManager.updateState(dispatchManager.powerSaveMode, connected);
                    }
                } else if ("com.google.analytics.RADIO_POWERED".equals(action) && !intent.hasExtra("M4.b0")) {
                    DispatchManager dispatchManager = (DispatchManager) this.owner;
                    synchronized (dispatchManager) {
                        if (!dispatchManager.isPowerSaveMode()) {
                            io.sentry.internal.debugmeta.c_2 handlerHolder = dispatchManager.handlerHolder;
                            Handler handler = (CallbackHandler) handlerHolder.u_3;
                            Object token = DispatchManager.DISPATCH_TOKEN;
                            handler.removeMessages(1, token);
                            handler.sendMessage(((CallbackHandler) handlerHolder.u_3).obtainMessage(1, token));
                        }
                    }
                }
                return;
            case 1:
                MeasurementContext measurementContext = (MeasurementContext) this.owner;
                // A null intent, a null action and any action other than TRIGGERS_AVAILABLE are
                // only logged as warnings.
                if (intent == null) {
                    MeasurementLogger logger = measurementContext.logger;
                    MeasurementContext.checkInitialized(logger);
                    logger.warn.log("App receiver called with null intent");
                } else {
                    String action2 = intent.getAction();
                    if (action2 == null) {
                        MeasurementLogger logger = measurementContext.logger;
                        MeasurementContext.checkInitialized(logger);
                        logger.warn.log("App receiver called with null action");
                    } else if (!action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementLogger logger = measurementContext.logger;
                        MeasurementContext.checkInitialized(logger);
                        logger.warn.log("App receiver called with unknown action");
                    } else {
                        Z3_2.a();
                        // Only when the TRIGGER_NOTIFICATIONS flag is enabled does it log and post
                        // a TaskRunner(16) targeting the context to the scheduler.
                        if (measurementContext.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                            MeasurementLogger logger = measurementContext.logger;
                            MeasurementContext.checkInitialized(logger);
                            logger.verbose.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = measurementContext.scheduler;
                            MeasurementContext.checkInitialized(scheduler);
                            TaskRunner taskRunner = new TaskRunner(16);
                            taskRunner._target = measurementContext;
                            scheduler.post(taskRunner);
                        }
                    }
                }
                return;
            case 2:
                // state comes from the active network: 0 when there is no ConnectivityManager or
                // reading the network throws SecurityException, and 1 when nothing is connected.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager == null) {
                    state = 0;
                } else {
                    NetworkInfo activeNetworkInfo = null;
                    boolean accessDenied = false;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        accessDenied = true;
                    }
                    if (accessDenied) {
                        state = 0;
                    } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        state = 1;
                    } else {
                        // Types 0, 4 and 5 are graded by subtype. For example, subtype 13 gives 5,
                        // subtype 2 gives 3, subtype 18 gives 2, and subtype 20 gives 9 only from
                        // SDK 29 (else 0); unlisted subtypes give 6. Outside that group, type 1
                        // gives 2, 6 gives 5, 9 gives 7 and any other type 8.
                        int type = activeNetworkInfo.getType();
                        if (type == 0 || type == 4 || type == 5) {
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    state = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    state = 4;
                                    break;
                                case 13:
                                    state = 5;
                                    break;
                                case 18:
                                    state = 2;
                                    break;
                                case 20:
                                    state = DeviceInfo.SDK_INT >= 29 ? 9 : 0;
                                    break;
                                default:
                                    state = 6;
                                    break;
                            }
                        } else if (type == 1) {
                            state = 2;
                        } else if (type == 6) {
                            state = 5;
                        } else {
                            state = type != 9 ? 8 : 7;
                        }
                    }
                }
                int sdkInt = DeviceInfo.SDK_INT;
                NetworkTypeObserver observer = (NetworkTypeObserver) this.owner;
                // Below SDK 31, or for any state other than 5, the state is passed straight on.
                // Otherwise a TelephonyDisplayCallback for the observer is registered on the main
                // executor and unregistered right away. If either call throws a RuntimeException,
                // state 5 is reported directly.
                if (sdkInt < 31 || state != 5) {
                    NetworkTypeObserver.updateNetworkType(observer, state);
                } else {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        TelephonyDisplayCallback displayCallback = new TelephonyDisplayCallback(observer);
                        Executor mainExecutor = context.getMainExecutor();
                        telephonyManager.registerTelephonyCallback(mainExecutor, displayCallback);
                        telephonyManager.unregisterTelephonyCallback(displayCallback);
                    } catch (RuntimeException unused2) {
                        NetworkTypeObserver.updateNetworkType(observer, 5);
                    }
                }
                return;
            case 3:
                syncManager = (SyncTask) this.owner;
                // Does nothing while owner is null or the device is not connected. When connected,
                // it calls FirebaseMessaging.b with the task and 0L, then unregisters this
                // receiver and clears owner, so later broadcasts to this instance are ignored.
                if (syncManager != null) {
                    if (syncManager.isDeviceConnected()) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                        }
                        SyncTask syncTask = (SyncTask) this.owner;
                        syncTask.messaging.getClass();
                        FirebaseMessaging.b(syncTask, 0L);
                        SyncTask registeredTask = (SyncTask) this.owner;
                        registeredTask.messaging.b.unregisterReceiver(this);
                        this.owner = null;
                    }
                }
                return;
            case 4:
                action = intent.getAction();
                int mediaSdkInt = DeviceInfo.SDK_INT;
                // Only media-button intents whose data URI equals the session's sessionUri are
                // handled, and only when a KEY_EVENT extra is present; that key event goes to the
                // session controller's dispatchMediaButtonEvent.
                if (Objects.equals(action, "android.intent.action.MEDIA_BUTTON")) {
                    Uri data = intent.getData();
                    if (Objects.equals(data, ((MediaSessionHost) this.owner).sessionUri)) {
                        KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                        if (keyEvent != null) {
                            ((MediaControllerHolder) ((io.sentry.e1_2) ((MediaSessionHost) this.owner).sessionHolder.session).u)
                                    .controller.dispatchMediaButtonEvent(keyEvent);
                        }
                    }
                }
                return;
            case 5:
                // The sticky broadcast delivered at registration is skipped, so capabilities are
                // recomputed only for later changes, from the intent plus the receiver's current
                // audioAttributes and routedDevice.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilityReceiver capabilityReceiver = (AudioCapabilityReceiver) this.owner;
                    capabilityReceiver.onCapabilitiesChanged(AudioSupport.fromIntent(context, intent,
                            (AudioAttributesWrapper) capabilityReceiver.audioAttributes,
                            (ServiceSession) capabilityReceiver.routedDevice));
                }
                return;
            case 6:
                // Copies every event_args extra into a JSON object. A key that JSONObject.put
                // rejects is logged and skipped, while the rest are still copied; no bundle means
                // empty properties.
                JSONObject properties = new JSONObject();
                BaseBundle extras = intent.getBundleExtra("event_args");
                if (extras != null) {
                    for (String name : extras.keySet()) {
                        try {
                            properties.put(name, extras.get(name));
                        } catch (JSONException e) {
                            ComponentsKt.logErrorWithThrowable("MixpanelAPI.AL", "failed to add key \"" + name + "\" to properties for tracking bolts event", e);
                        }
                    }
                }
                // The tracked name is the event_name extra with a $ prefix, so a missing extra
                // yields "$null". Nothing is tracked once the sender has opted out.
                String stringExtra = intent.getStringExtra("event_name");
                StringBuilder sb = new StringBuilder();
                sb.append("$");
                sb.append(stringExtra);
                String eventName = sb.toString();
                EventSender eventSender = (EventSender) this.owner;
                if (!eventSender.hasOptedOut()) {
                    eventSender.track(eventName, properties, false);
                }
                return;
            default:
                ((BroadcastListener) this.owner).onBroadcast();
                return;
        }
    }

    // Listens for connectivity changes so the pending sync can run once the network is back.
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter connectivityIntentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        SyncTask sync = (SyncTask) this.owner;
        // Registers through the messaging object held by the SyncTask owner, the same object the
        // kind-3 handler later unregisters this receiver from.
        sync.messaging.b.registerReceiver(this, connectivityIntentFilter);
    }

    // Selects which broadcast this receiver handles.
    public final int kind;
    public static final int DEFAULT_TYPE = 0;
}
