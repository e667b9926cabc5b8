/*
 * Holds two slots and a flag whose meaning depends on `kind`, chosen by the constructor. Each
 * method assumes the slot types set up for its kind, so calling a method from another kind fails
 * with a cast error. Kind 9 pairs an identity map with a callback vector, kind 8 pairs a lifecycle
 * owner with a state registry, and kind 6 holds an app context and a receiver. Kind 7 holds a
 * channel and a launched job. In the default kind, a plain lock object guards a lazily created
 * task queue. Kinds 3, 4 and 5 act as result listeners that forward bitmaps or results. Kind 0
 * describes one selection layout.
 */
package selection;

import app.ipc2.ActionCallback;
import app.ipc2.InterceptTask;
import app.ipc2.Message2;
import app.ipc2.PendingRequest;
import app.ipc2.RequestDispatcher;
import app.ipc2.RequestTask;
import app.ipc2.ResultPayload;
import app.ipc2.SessionDispatcher;
import app.ipc2.SessionRegistry;
import app.ipc2.SuccessHandler;
import app.ipc2.TaskExecutor;
import app.ipc2.tasks.DispatchTask;
import app.result.ResultListener;
import app.tasks.TaskQueue;
import app.tasks.TaskTracker;
import app.collections.ArrayDefaults;
import app.collections.IdentityArrayMap;
import androidx.compose.runtime.collection.MutableVector;
import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.ComposeLambda;
import app.ui.screens.OutlinedTextFieldHelper;
import app.image.ImageBuilder;
import holders.MessengerHolder;
import app.log.Constants;
import app.log.Logger2;
import app.context.Context2;
import app.context.ContextTask;
import app.snapshot.SnapshotHolder;
import app.timeline.TimeRange;
import app.timeline.TimeSpan;
import app.node.LayoutNode;
import app.node.NodeOwner;
import app.node.NodeState;
import app.account.ImageVectorErrors;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutines.CoroutineUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import app.session.StateOwner;
import app.ipc2.RemoteService;
import M.ProgressScope;
import app.session.ProgressFlowCollector;
import app.savedstate.Recreator;
import app.savedstate.StateProvider;
import app.savedstate.StateRegistry;
import app.savedstate.StateRegistryOwner;
import app.lifecycle.StateObserver;
import app.receivers.EventReceiver;
import app.receivers.ReceiverListener;
import app.iterable.IterableMap;
import app.iterable.MapIterator;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.iamviva.app.player.PlayerService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class MultiTypeHolder implements ResultListener {
    public final Object primary;
    public Object secondary;
    public final int kind;
    /**
     * The meaning changes by kind. It can mark a pending transaction, an attached registry, a
     * draining task queue, a registered receiver, a start handle, a cancelled bitmap load, or
     * whether to dispatch after a result.
     */
    public boolean flag;

    public MultiTypeHolder(final int type) {
        kind = type;
        switch (type) {
            case 9:
                long[] emptyLongs = ArrayDefaults.EMPTY_LONGS;
                primary = new IdentityArrayMap();
                secondary = new MutableVector(16);
                return;
            default:
                // This fresh object becomes the monitor that `addTask` and `runTasks` lock on.
                // `secondary` stays null until the first task arrives.
                primary = new Object();
                return;
        }
    }

    public MultiTypeHolder(final Object first, final int type, final Object second) {
        kind = type;
        primary = first;
        secondary = second;
    }

    public MultiTypeHolder(final StateRegistryOwner owner) {
        kind = 8;
        primary = owner;
        secondary = new StateRegistry();
    }

    public MultiTypeHolder(final PlayerService playerService, final Handler handler, final ReceiverListener listener) {
        kind = 6;
        primary = playerService.getApplicationContext();
        secondary = new EventReceiver(this, handler, listener);
    }

    public MultiTypeHolder(final CoroutineScope scope, boolean enabled, final ComposeLambda block, final StateOwner flow) {
        kind = 7;
        flag = enabled;
        primary = OutlinedTextFieldHelper.createChannel(-2, 4, BufferOverflow.SUSPEND);
        // The launched job's handle is kept next to the channel, so `cancelOnBack` can cancel
        // both.
        secondary = CoroutineUtils.launch(scope, null, job -> new ProgressFlowCollector(flow, block, new ProgressScope((Channel) primary, job)), 3);
    }

    public MultiTypeHolder(final Context context) {
        kind = 2;
        primary = context;
        secondary = new TaskQueue(12);
    }

    public MultiTypeHolder(final boolean isStartHandle, final RemoteService mediaSessionImplIc, final SelectionInfo controllerCompat) {
        kind = 0;
        flag = isStartHandle;
        primary = mediaSessionImplIc;
        secondary = controllerCompat;
    }

    public MultiTypeHolder(final ActionCallback mediaSessionImplIc, final Message2 commandHolder, final boolean enabled) {
        kind = 5;
        secondary = mediaSessionImplIc;
        primary = commandHolder;
        flag = enabled;
    }

    public MultiTypeHolder(final SessionDispatcher mediaControllerImplLegacy, final Message2 commandHolder, final boolean enabled, final TaskTracker tracker) {
        kind = 4;
        secondary = mediaControllerImplLegacy;
        primary = commandHolder;
        flag = enabled;
    }

    /**
     * Drops the tracked nodes, then runs each pending callback in insertion order. The size is
     * captured once beforehand, and the vector is cleared only after every callback has run.
     */
    public static final void runPendingCallbacks(final MultiTypeHolder holder) {
        IdentityArrayMap identityArrayMap = (IdentityArrayMap) holder.primary;
        identityArrayMap.clear();
        int i = 0;
        holder.flag = false;
        MutableVector pending = (MutableVector) holder.secondary;
        int size = pending.getSize();
        if (size > 0) {
            Object[] objArr = pending.getItems();
            do {
                Object item = objArr[i];
                ClickCallback clickCallback = (ClickCallback) item;
                clickCallback.invoke();
            } while (++i < size);
        }
        pending.clear();
    }

    public static final void commitTransaction(final MultiTypeHolder holder) {
        IdentityArrayMap identityArrayMap = (IdentityArrayMap) holder.primary;

        Object[] keys = identityArrayMap.keys;

        long[] metadata = identityArrayMap.metadata;
        // `metadata` holds one byte per slot, 8 slots per long. Groups 0 to `length` are scanned,
        // with the last one handled separately below.
        int length = metadata.length - 2;
        if (length >= 0) {

            int i = 0;
            while (true) {
                long j = metadata[i];
                // Cada byte de metadata con el bit alto a 0 marca una ranura ocupada
                long maskedJ = ~j << 7 & j & 0x8080808080808080L;
                // Equal to the mask above when every byte in the group has its high bit set and
                // low bit clear. That pattern means no occupied slot, so the group is skipped.
                if (maskedJ != -9187201950435737472L) {
                    // For every group before the last, this gives 8. For the last group (`i ==
                    // length`), the sign trick gives 7, so one fewer slot is read and the loop
                    // then stops.
                    int shift = 8 - (~(i - length) >>> 31);
                    for (int k = 0; k < shift; k++) {
                        long l = 255L & j;
                        if (l < 128L) {
                            // The slot index is the group number times 8 plus the byte position.
                            // For example, group 2, byte 3 is key 19.
                            int index = (i << 3) + k;
                            LayoutNode node = (LayoutNode) keys[index];

                            NodeState state = (NodeState) ((IdentityArrayMap) NodeOwner.ownerOf(node).transaction).get(node);
                            if (state == null) {
                                // Each node in the map must have a state in its owner's current
                                // transaction. A missing one is treated as a hard failure.
                                ImageVectorErrors.fail("committing a node that was not updated in the current transaction");
                                throw null;
                            }

                            node.committed = state;
                        }
                        j >>= 8;
                    }

                    if (shift != 8) {
                        break;
                    }
                }

                if (i == length) {
                    break;
                }
                i++;

            }
        }

        // Unlike `runPendingCallbacks`, this clears the pending callbacks without invoking them.
        identityArrayMap.clear();
        holder.flag = false;
        MutableVector pending = (MutableVector) holder.secondary;
        pending.clear();
    }

    private void ignoreFailure(Throwable error) {}

    public void addTask(final ContextTask info) {
        // `primary` is the shared lock, so adding here and polling in `runTasks` cannot
        // interleave.
        synchronized (primary) {
            ArrayDeque arrayDeque = (ArrayDeque) secondary;

            if (arrayDeque == null) {
                secondary = new ArrayDeque();
            }
            ArrayDeque arrayDeque2 = (ArrayDeque) secondary;
            arrayDeque2.add(info);
        }
    }

    public void attach() {
        LifecycleOwner owner = (StateRegistryOwner) primary;

        Lifecycle lifecycle = owner.getLifecycle();
        // The owner's lifecycle must still be INITIALIZED. Observers added later could miss
        // earlier events.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(0, owner));

        StateRegistry registry = (StateRegistry) secondary;

        if (registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }

        lifecycle.addObserver(new StateObserver(2, registry));
        // The registry marks itself attached once. `flag` records that this holder did it, and
        // `performRestore2` checks it to attach lazily.
        registry.attached = true;

        flag = true;
    }

    public void cancelOnBack() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        Channel channel = (Channel) primary;
        // The channel is cancelled before the job, so no further values are accepted while the
        // collector shuts down.
        channel.cancel(cancellationException);
        Job job = (Job) secondary;
        job.cancel(null);
    }

    /**
     * Compares the selection's two offsets. Start 2 and end 5 give 2 (NOT_CROSSED), start 5 and
     * end 2 give 1 (CROSSED), and equal offsets give 3 (COLLAPSED).
     */
    public int getCrossedState() {
        SelectionInfo selectionInfo = (SelectionInfo) secondary;
        int start = selectionInfo.startOffset;
        int end = selectionInfo.endOffset;

        if (start < end) {
            return 2;
        } else {

            if (start > end) {
                return 1;
            } else {
                return 3;
            }
        }
    }

    /**
     * Returns the `active` flag of the first span whose start `TimeRange.contains` matches against
     * `l`. Returns false when no span matches or the list is empty.
     */
    public boolean isAttachedAt(final long l) {
        SnapshotHolder holder = (SnapshotHolder) secondary;
        ArrayList list = (ArrayList) holder.items;
        int size = list.size();

        Object obj;
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }

            obj = list.get(i);
            TimeSpan timeSpan = (TimeSpan) obj;
            if (TimeRange.contains(timeSpan.start, l)) {
                break;
            }
            i++;
        }

        TimeSpan span = (TimeSpan) obj;
        if (span != null) {
            return span.active;
        }
        return false;
    }

    @Override
    public void onFailure(final Throwable th) {
        switch (kind) {
            case 3:
                // Here `flag` marks the load as cancelled, which suppresses the warning.
                if (!flag) {
                    Logger2.warn("NotificationProvider",
                            "Failed to load bitmap: " + th.getMessage());
                }
                return;

            case 4: {
                if (th instanceof UnsupportedOperationException) {
                    String mediaSessionImpl2 = "MediaSessionImpl";
                    String string2 = "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.";
                    Logger2.error(mediaSessionImpl2, string2, th);
                } else {
                    String mediaSessionImpl = "MediaSessionImpl";
                    String failureMessage = th.getMessage();
                    String appendedMessage = "Failure calling MediaSession.Callback.onPlaybackResumption(): " + failureMessage;
                    Logger2.fail(mediaSessionImpl, appendedMessage, th);
                }

                // After either failure branch, the session is still notified, and the held command
                // is dispatched if `flag` allows it. This mirrors the success path, so callers
                // continue either way.
                SessionDispatcher dispatcher = (SessionDispatcher) secondary;

                int sessionId = dispatcher.sessionId;
                Constants.notifySession(sessionId);

                if (flag) {
                    Message2 commandHolder = (Message2) primary;
                    dispatcher.dispatch(commandHolder);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess(final Object object) {
        switch (kind) {
            case 3: {
                Bitmap bitmap = (Bitmap) object;

                boolean isCancelled = flag;
                if (!isCancelled) {
                    // The bitmap is applied and the image rebuilt only if the load was not
                    // cancelled. The result then goes back through the pending request's
                    // dispatcher using that request's id.
                    ImageBuilder imageBuilder = (ImageBuilder) primary;
                    imageBuilder.setBitmap(bitmap);

                    MessengerHolder imageBinder = new MessengerHolder(imageBuilder.build());

                    PendingRequest pendingRequest = (PendingRequest) secondary;
                    RequestDispatcher requestDispatcher = (RequestDispatcher) pendingRequest.dispatcher;
                    int i = pendingRequest.id;
                    InterceptTask interceptTask = (InterceptTask) pendingRequest.interceptor;
                    int bypass = 0;
                    RequestTask requestTask = new RequestTask(i, bypass, requestDispatcher, interceptTask, imageBinder);

                    TaskExecutor taskExecutor = (TaskExecutor) requestDispatcher.executor;
                    taskExecutor.execute(requestTask);
                }

                return;
            }
            case 4: {
                ResultPayload value = (ResultPayload) object;

                SessionDispatcher dispatcher = (SessionDispatcher) secondary;

                // The result is stored under the session id before notifying and dispatching, so
                // anything reacting to the notification can find it.
                SessionRegistry.register(dispatcher.sessionId, value);
                int sessionId = dispatcher.sessionId;
                Constants.notifySession(sessionId);

                if (flag) {
                    Message2 commandHolder = (Message2) primary;
                    dispatcher.dispatch(commandHolder);
                }

                return;
            }
            default: {
                ResultPayload value2 = (ResultPayload) object;
                SessionDispatcher mediaControllerImplLegacy = ((ActionCallback) secondary).dispatcher;
                Handler handle = mediaControllerImplLegacy.handler;
                Message2 commandHolder = (Message2) primary;
                boolean enabled = flag;
                SuccessHandler successHandler = new SuccessHandler(this, value2, enabled, commandHolder);

                DispatchTask dispatchTask = new DispatchTask(mediaControllerImplLegacy, commandHolder, successHandler);

                // The result is handed to the dispatcher's handler instead of being processed on
                // the calling thread.
                Constants.post(handle, dispatchTask);
                return;
            }
        }
    }

    public void performRestore2(final Bundle bundle) {
        // Restoring implies attaching, so callers may skip `attach`. A second call skips it
        // because `flag` is already true.
        if (!flag) {
            attach();
        }
        StateRegistryOwner owner = (StateRegistryOwner) primary;

        Lifecycle lifecycle = owner.getLifecycle();
        int level = lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED);
        // Restoring is rejected once the owner reaches STARTED or any later state.
        if (level >= 0) {
            String message = "performRestore cannot be called when owner is " + lifecycle.getCurrentState();
            throw new IllegalStateException(message.toString());
        }

        StateRegistry registry = (StateRegistry) secondary;

        if (registry.attached) {
            if (registry.restored) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }

            String s = "androidx.lifecycle.BundlableSavedStateRegistry.key";

            // A null bundle is allowed. It restores as null and still marks the registry as
            // restored, so a second call throws.
            Bundle restoredState = bundle != null ? bundle.getBundle(s) : null;
            registry.restoredState = restoredState;
            registry.restored = true;
            return;
        }

        throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
    }

    public void performSave(final Bundle bundle) {
        StateRegistry registry = (StateRegistry) secondary;

        Bundle savedState = new Bundle();
        Bundle restoredState = (Bundle) registry.restoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so any component with the same key overwrites its
            // stale value.
            savedState.putAll(restoredState);
        }

        IterableMap components = (IterableMap) registry.components;
        MapIterator iterator = new MapIterator(components);
        // The iterator is registered in the map's `iterators` table before iteration begins.
        components.iterators.put(iterator, Boolean.FALSE);

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String componentKey = (String) entry.getKey();
            savedState.putBundle(componentKey, ((StateProvider) entry.getValue()).saveState());
        }

        // Nothing is written for an empty state, but when there is state, `bundle` must be
        // non-null.
        if (!savedState.isEmpty()) {
            String s = "androidx.lifecycle.BundlableSavedStateRegistry.key";
            bundle.putBundle(s, savedState);
        }
    }

    public void runTasks(final Context2 pass) {
        synchronized (primary) {
            ArrayDeque arrayDeque = (ArrayDeque) secondary;
            // Only one caller drains at a time. A concurrent or nested call returns at once, and
            // tasks it added are picked up by the loop already running.
            if (arrayDeque == null || flag) {
                return;
            }
            flag = true;
        }

        while (true) {
            ContextTask info;
            synchronized (primary) {
                ArrayDeque arrayDeque2 = (ArrayDeque) secondary;
                info = (ContextTask) arrayDeque2.poll();

                // `flag` is cleared inside the same lock as the empty poll, so a task added right
                // afterwards starts a new drain instead of being stranded.
                if (info == null) {
                    flag = false;
                    return;
                }
            }
            // Tasks run outside the lock, so a task can call `addTask` without deadlocking.
            info.run(pass);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                Object info = secondary;
                SelectionInfo selectionInfo = (SelectionInfo) info;
                StringBuilder stringBuilder = new StringBuilder("SingleSelectionLayout(isStartHandle=");

                boolean isStartHandle = flag;
                StringBuilder mainBuilder = stringBuilder.append(isStartHandle)
                        .append(", crossed=");

                int crossed = getCrossedState();
                // Maps the `getCrossedState` codes to their names. Any other value prints "null".
                StringBuilder crossBuilder = mainBuilder.append(crossed == 1 ?
                        "CROSSED"
                        : (crossed == 2 ?
                        "NOT_CROSSED"
                        : (crossed == 3 ?
                        "COLLAPSED"
                        : "null")))
                        .append(", info=\n\t");
                StringBuilder crossBuilder2 = crossBuilder.append(selectionInfo);
                CharSequence charSequence = crossBuilder2.append(')');

                return charSequence.toString();
            }
            default:
                return super.toString();
        }
    }

    public void unregisterIfRegistered() {
        // `flag` records that the receiver is registered. Clearing it makes a repeated call a
        // no-op, with no second unregister.
        if (flag) {
            Context appContext = (Context) primary;

            EventReceiver receiver = (EventReceiver) secondary;
            appContext.unregisterReceiver(receiver);

            flag = false;
        }
    }
}
