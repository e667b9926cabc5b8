/*
 * Lifecycle callback that tracks one connection failure under resolution, stores it in the
 * instance state and restores it, and turns activity results or a cancelled dialog into messages
 * or failure reports on ClientManager. Request code 1 carries the resolution result and code 2 a
 * recheck of service availability. When pendingClients is non-empty, onStart and onResume register
 * the callback with the manager, and onStop detaches it if it is the manager's active callback.
 */
package app.play.errors;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

public final class ResolutionErrorCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {

    /**
     * Holds the NavItem (failure plus client id) being resolved, or null when nothing is pending.
     */
    public final AtomicReference pendingError;
    public final common.CallbackHandler handler;
    public final playservices.AvailabilityChecker availability;
    public final ClientManager clientManager;
    public final containers.SmallSet pendingClients;
    /**
     * volatile because the flag is written by lifecycle calls and may be read from other threads.
     */
    public volatile boolean started;

    public ResolutionErrorCallback(LessonActionHandler lifecycleHost, ClientManager clientManager) {
        super(lifecycleHost);
        this.pendingError = new AtomicReference(null);
        this.handler = new common.CallbackHandler(Looper.getMainLooper(), 0);
        playservices.AvailabilityChecker checker = playservices.AvailabilityChecker.DEFAULT;
        this.availability = checker;
        this.pendingClients = new containers.SmallSet(0);
        this.clientManager = clientManager;
        lifecycleHost.addCallback(this);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AtomicReference atomicReference = this.pendingError;
        NavItem pending = (NavItem) atomicReference.get();
        ClientManager manager = this.clientManager;
        // Request codes other than 1 and 2, and a code-2 recheck that still fails, fall through to
        // reporting the pending failure unchanged.
        if (requestCode != 1) {
            if (requestCode == 2) {
                Activity activity = getActivity();
                int minVersion = playservices.AvailabilityConstants.MIN_VERSION;
                int status = this.availability.checkStatus(activity, minVersion);
                if (status != 0) {
                    // Nothing is done when no failure is pending, or when both the pending failure
                    // and the new check report code 18.
                    if (pending == null || (pending.failure.errorCode == 18 && status == 18)) {
                        return;
                    }
                } else {
                    // Services are now available: the pending failure is dropped and message 3
                    // goes to the manager.
                    atomicReference.set(null);
                    Handler handler = manager.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                    return;
                }
            }
        } else if (resultCode == -1) {
            atomicReference.set(null);
            Handler handler2 = manager.handler;
            handler2.sendMessage(handler2.obtainMessage(3));
            return;
        } else if (resultCode == 0) {
            if (pending != null) {
                int errorDetail = intent == null ? 13 : intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                playservices.ConnectionFailure failure = new playservices.ConnectionFailure(1, errorDetail, null, (String) pending.failure.toString());
                atomicReference.set(null);
                manager.reportFailure(failure, pending.clientId);
                return;
            }
            return;
        }
        if (pending != null) {
            atomicReference.set(null);
            manager.reportFailure(pending.failure, pending.clientId);
        }
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onCreate(Bundle bundle) {
        // With no bundle the current pending value is kept; a bundle without resolving_error
        // resets it to null.
        if (bundle != null) {
            AtomicReference atomicReference = this.pendingError;
            NavItem pending = null;
            boolean resolving = bundle.getBoolean("resolving_error", false);
            if (resolving) {
                playservices.ConnectionFailure failure = new playservices.ConnectionFailure(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution"));
                // -1 is used when no client id was saved.
                int clientId = bundle.getInt("failed_client_id", -1);
                pending = new NavItem(failure, clientId);
            }
            atomicReference.set(pending);
        }
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onResume() {
        if (this.pendingClients.isEmpty()) {
            return;
        }
        this.clientManager.register(this);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onSaveInstanceState(Bundle bundle) {
        NavItem pending = (NavItem) this.pendingError.get();
        // Nothing is written when no failure is pending, so a later onCreate restores null.
        if (pending == null) {
            return;
        }
        bundle.putBoolean("resolving_error", true);
        bundle.putInt("failed_client_id", pending.clientId);
        playservices.ConnectionFailure failure = pending.failure;
        bundle.putInt("failed_status", failure.errorCode);
        bundle.putParcelable("failed_resolution", failure.resolution);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStart() {
        this.started = true;
        if (this.pendingClients.isEmpty()) {
            return;
        }
        this.clientManager.register(this);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        // Under the manager's static lock, the callback detaches only if it is the active one, and
        // clears the pending keys along with it.
        this.started = false;
        ClientManager manager = this.clientManager;
        manager.getClass();
        synchronized (ClientManager.LOCK) {
            if (manager.activeCallback == this) {
                manager.activeCallback = null;
                manager.pendingKeys.clear();
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int clientId;
        // A cancelled dialog is reported as code 13, tagged with the pending client id or -1 when
        // none is pending. The pending value is cleared before the report is made.
        playservices.ConnectionFailure failure = new playservices.ConnectionFailure(13, null);
        AtomicReference atomicReference = this.pendingError;
        NavItem pending = (NavItem) atomicReference.get();
        if (pending == null) {
            clientId = -1;
        } else {
            clientId = pending.clientId;
        }
        atomicReference.set(null);
        this.clientManager.reportFailure(failure, clientId);
    }
}
