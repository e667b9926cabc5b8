/*
 * Runs one of many small deferred jobs on whatever thread or executor it is posted to, with the
 * job chosen by an integer kind that is fixed at construction. The three untyped slots, plus a
 * separate callback for kind 14, carry that job's inputs, and run() casts them back to the types
 * its branch expects. So a caller must pair each kind with matching objects, or run() fails with a
 * ClassCastException. Kinds 0 to 21 have their own branches, and any other kind reports a failure
 * to an HTTP result listener.
 */
package app.task

import analyticsbridge.AnalyticsBridge
import analyticsbridge.AnalyticsBridgeImpl
import capture.FrameWriter
import cct.EventDecorator
import codec.Encoder
import collections.ItemList
import collections.ListBuilder
import common.IntentHandler
import common.PersistEventTask
import common.ServiceCallback
import completion.TaskCompletion
import config.ConfigContainer
import app.play.errors.ConnectionCallbacks
import drm.DrmEventDispatcher
import drm.DrmEventListener
import fonts.FontProviderLookup
import futures.BaseFuture
import futures.CancelledState
import futures.FutureCallbackRunner
import futures.ObservableFuture
import futures.ResultFuture
import futures.ResultTransform
import futures.SameThreadExecutor
import futureutil.FutureUtils
import inject.ComponentProvider
import loader.ContextLoader
import media.ClientInfo
import media.Command
import media.CommandResult
import media.CommandResultCallback
import media.CommandSet
import media.ControllerFuture
import media.ControllerInit
import media.ControllerListener
import media.ControllerReadyTask
import media.LegacyCommand
import media.MainExecutor
import media.MediaButtonHandler
import media.NotificationCoordinator
import media.SessionController
import media.SessionHandle
import media.SessionImpl
import media.SessionPlayer
import media.StateDispatcher
import media.StateUpdate
import mediacommon.PeriodInfo
import mediacommon.ScheduleCallback
import net.HttpCall
import net.HttpResponse
import net.ResultListener
import persistence.EventStore
import personalization.PersonalizationTracker
import platformutil.PlatformUtil
import playback.PlaybackListenerHost
import playback.SourceEventForwarder
import render.NodeMaskPainter
import scheduling.EventScheduler
import source.LoadData
import source.MediaPeriodKey
import support.ValueHolder
import tasks.SessionTask
import tracking.PeriodTracker
import transport.TransportEvent
import transport.TransportTarget

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.Window

import com.iamviva.app.player.PlayerService

import io.sentry.F0
import io.sentry.H0_2
import io.sentry.H1_2
import io.sentry.J1
import io.sentry.SentryLevel
import io.sentry.SentryOptions

import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

// A runnable whose work is picked by [kind]; the other fields hold that work's inputs.
class DispatchTask : Runnable {

    /**
     * Picks the branch in run(): 0 through 21 each have one, and every other value takes the final
     * else branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val extra: Any?

    constructor(coordinator: NotificationCoordinator, controller: SessionController, action: String, args: Bundle) {
        // Kind 4 sends the custom command named by action, with args, through controller, but only
        // if that command is currently available.
        kind = 4
        primary = controller
        secondary = action
        extra = args
    }

    constructor(window: Window, callback: Window.Callback, listener: io.sentry.j_2, owner: io.sentry.android.core.y_2) {
        // Kind 16 installs callback on window and adds a draw listener built from listener, once
        // the window has a decor view.
        kind = 16
        primary = window
        secondary = callback
        extra = listener
    }

    /** Kind 14's callback, told the outcome of scheduling: null once stored, else the error. */
    private var scheduleCallback: ScheduleCallback? = null

    constructor(scheduler: EventScheduler, target: TransportTarget, callback: ScheduleCallback, event: TransportEvent) {
        // The three slots already hold the scheduler, target and event, so the callback goes into
        // its own field.
        kind = 14
        primary = scheduler
        secondary = target
        extra = event
        scheduleCallback = callback
    }

    /**
     * The argument order is primary, secondary, extra and then kind, and nothing checks that the
     * objects passed fit what that kind's branch casts them to.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    override fun run() {

        when (kind) {
            // Loads the emoji font config on the single-thread pool that PackageQuery.initialize
            // created and passed in as extra.
            0 -> {
                val self = primary as PackageQuery
                val callback = secondary as Encoder
                val threadPoolExecutor = extra as ThreadPoolExecutor

                try {

                    // A missing config is turned into an exception so that the same catch below
                    // reports it to the callback.
                    val fontRequestEmojiCompatConfig = FontProviderLookup.findConfig(self.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val metaDataRadioGroup = fontRequestEmojiCompatConfig.loader as MetaDataRadioGroup

                    // The pool is assigned under the loader's own lock, so any code that reads the
                    // executor under that lock sees this value.
                    synchronized(metaDataRadioGroup.lock) { metaDataRadioGroup.executor = threadPoolExecutor }
                    val redemptionId = RedemptionDisplayMarker(callback, threadPoolExecutor)
                    fontRequestEmojiCompatConfig.loader.initialize(redemptionId)
                } catch (throwable: Throwable) {
                    // Any throwable from the lookup, cast or initialize goes to the callback, and
                    // the pool is shut down so it accepts no further tasks.
                    callback.onFailed(throwable)
                    threadPoolExecutor.shutdown()
                }
            }

            // Mirrors the outcome of the source future into output, applying transform to a
            // successful value.
            1 -> {

                val source = primary as ObservableFuture
                val output = secondary as ResultFuture
                val transform = extra as ResultTransform

                val result: Any?
                try {
                    result = FutureUtils.getDone(source)
                } catch (e: CancellationException) {
                    // Cancellation is passed on with false, so output is cancelled without
                    // requesting an interrupt.
                    output.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    // The wrapped cause is unwrapped when present; if the cause is null, the
                    // ExecutionException itself is used.
                    output.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    output.setException(e)
                    return
                } catch (e: Error) {
                    output.setException(e)
                    return
                }
                // transform runs only after a successful get, and its own failure is caught
                // separately so it lands in output instead of escaping run().
                try {
                    output.set(transform.apply(result))
                } catch (e: Throwable) {
                    output.setException(e)
                }
            }

            // If the future is already cancelled, the task is not run at all; otherwise the task
            // runs, then the future is completed with the preset result, and any throwable from
            // the task becomes the future's exception.
            2 -> {
                val future: BaseFuture = primary as ResultFuture
                val task = secondary as SessionTask
                val result = extra as CommandResult
                try {
                    if (future.state !is CancelledState) {
                        task.run()
                        future.setValue(result)
                    }
                } catch (throwable: Throwable) {
                    future.setException(throwable)
                }
            }

            3 -> {

                val intent = secondary as Intent
                val taskCompletionSource = extra as TaskCompletion
                val handler = primary as IntentHandler
                try {
                    handler.handle(intent)
                } finally {
                    taskCompletionSource.complete(null)
                }
            }

            4 -> {

                // verifyThread is called before each group of accesses to impl, both here and
                // below.
                val controller = primary as SessionController
                controller.verifyThread()
                val impl = controller.impl

                // A disconnected controller is treated as having an empty command set, so nothing
                // is sent.
                val iterator = (if (!impl.isConnected()) CommandSet.EMPTY else impl.getAvailableCommands())
                    .commands.readOnlyIterator()
                val action = secondary as String

                var cachedMediaItem: Command? = null

                while (iterator.hasNext()) {
                    val cache = iterator.next() as Command
                    // A match needs code 0 and an equal action string; the first match wins.
                    if (cache.code == 0 && cache.action == action) {
                        cachedMediaItem = cache
                        break
                    }
                }

                if (cachedMediaItem != null) {
                    controller.verifyThread()
                    // Availability is read again at this point, so the command is not sent if it
                    // was removed after the lookup.
                    val mediaItemCache = if (!impl.isConnected()) CommandSet.EMPTY else impl.getAvailableCommands()
                    // The command is only sent while it is still available.
                    if (mediaItemCache.commands.contains(cachedMediaItem)) {
                        val command = Command(action, extra as Bundle)
                        val bundle: Bundle = Bundle.EMPTY
                        controller.verifyThread()
                        // If the connection dropped since the check, a future already completed
                        // with CommandResult(-100) is used, so the listener below still runs.
                        val future = if (impl.isConnected()) {
                            impl.sendCustomCommand(command, bundle)
                        } else {
                            FutureUtils.immediateFuture(CommandResult(-100))
                        }
                        val resultCallback = CommandResultCallback(action, 0)
                        // The listener runs on whichever thread completes the future, because the
                        // executor is SameThreadExecutor.
                        future.addListener(
                            FutureCallbackRunner(future, 0, resultCallback),
                            SameThreadExecutor.INSTANCE
                        )
                    }
                }
            }

            5 -> {
                (primary as NotificationCoordinator).updateNotification(
                    secondary as SessionHandle,
                    extra as ServiceCallback,
                    true,
                )
            }

            6 -> {

                // onCommandDone is reached only if the runnable returns normally; a throw from it
                // skips that call.
                val session = primary as SessionImpl
                (secondary as Runnable).run()
                session.owner.state.onCommandDone(extra as ClientInfo)
            }

            7 -> {

                val handler = primary as MediaButtonHandler
                val handlerRecord = handler.session as SessionImpl
                val extraDoubleTap = secondary as ClientInfo

                // Notification clients get the key event dispatched directly, while other clients
                // go through the legacy stub as LegacyCommand 7 under their identity; both the
                // identity and the stub must be non-null here.
                if (handlerRecord.isNotificationClient(extraDoubleTap)) {
                    handlerRecord.dispatchMediaButton(extra as KeyEvent, false)
                } else {
                    val identity = extraDoubleTap.identity!!
                    val legacyStub = handlerRecord.legacyStub!!
                    legacyStub.dispatchCommand(1, LegacyCommand(legacyStub, 7), identity, true)
                }

                // The pending task is cleared only after a dispatch that does not throw.
                handler.pendingTask = null
            }

            // Creates at most one controller per session, keyed by the session in the
            // coordinator's controllers map.
            8 -> {

                val service = primary as PlayerService
                val coordinator = secondary as NotificationCoordinator
                val controllers = coordinator.controllers as HashMap<Any?, Any?>

                val session = extra as SessionHandle
                if (!controllers.containsKey(session)) {
                    val player = coordinator.service as PlayerService
                    val mediaNotificationProvider = ControllerListener(player, session)
                    val defaultMediaNotificationProvider = Bundle()
                    // The controller gets a connection-hints bundle with this flag set to true,
                    // and a copy of that bundle is passed on.
                    defaultMediaNotificationProvider.putBoolean(
                        "androidx.media3.session.MediaNotificationManager",
                        true
                    )
                    val token = session.impl.token!!
                    val emptyExtras = Bundle.EMPTY
                    val sdkLevel = PlatformUtil.SDK_LEVEL
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper()
                    }
                    val bundle2 = Bundle(defaultMediaNotificationProvider)
                    val mainLooper = Looper.getMainLooper()!!
                    val controllerFuture = ControllerFuture(mainLooper)
                    var bitmapLoader: ValueHolder? = null
                    // Only legacy session tokens get a bitmap loader; for other tokens null is
                    // passed.
                    if (token.info.isLegacy()) {
                        bitmapLoader = ValueHolder(ContextLoader(player))
                    }
                    val controller = SessionController(
                        player,
                        token,
                        bundle2,
                        mediaNotificationProvider,
                        mainLooper,
                        controllerFuture,
                        bitmapLoader,
                    )
                    // Controller initialization goes to a handler on the main looper through
                    // postOrRun.
                    PlatformUtil.postOrRun(Handler(mainLooper), ControllerInit(controllerFuture, controller, 0))
                    // The future is stored before it completes, so running this again for the same
                    // session skips creating a second controller.
                    controllers[session] = controllerFuture
                    // ControllerReadyTask is registered to run on the coordinator's main executor.
                    controllerFuture.addListener(
                        ControllerReadyTask(coordinator, controllerFuture, mediaNotificationProvider, session, 2),
                        coordinator.mainExecutor as MainExecutor
                    )
                }
                // The session's callback is replaced on every run, including when a controller for
                // it already exists.
                session.impl.callback = ServiceCallback(2, service)
            }

            9 -> {
                val session = primary as SessionImpl
                // State updates for a released session are dropped.
                if (!session.isReleased()) {
                    val vars = session.playerState
                    secondary as SessionPlayer
                    val update = extra as StateUpdate
                    StateDispatcher.dispatch(vars, update)
                }
            }

            10 -> {

                // Rebuilds the period queue from the list builder and then refreshes the tracker's
                // timeline.
                val host = primary as PlaybackListenerHost
                val items = (secondary as ListBuilder).build()
                val collector = host.collector
                val player = collector.player!!
                val tracker = collector.periodTracker!!
                tracker.queue = ItemList.copyOf(items)
                // For a non-empty list the first item becomes the playing period and extra becomes
                // the reading period. For example, with items [A, B] and extra B, playing is A and
                // reading is B. An empty list leaves both of them unchanged.
                if (!items.isEmpty()) {
                    tracker.playingPeriodId = items.get(0) as MediaPeriodKey?
                    val readingPeriod = extra as MediaPeriodKey
                    tracker.readingPeriodId = readingPeriod
                }
                // The current period is computed only when none is set, from the queue, the
                // playing period and the stored period info.
                if (tracker.currentPeriodId as MediaPeriodKey? == null) {
                    tracker.currentPeriodId = PeriodTracker.findCurrentPeriod(
                        player,
                        tracker.queue as ItemList?,
                        tracker.playingPeriodId as MediaPeriodKey?,
                        tracker.period as PeriodInfo?,
                    )
                }
                // The timeline update runs last, after the queue and period ids are set.
                tracker.updateTimeline(player.getCurrentTimeline())
            }

            11 -> {

                val collector = (primary as SourceEventForwarder).owner.collector
                // The pair carries an Int and a media period key, which are passed through with
                // the load data unchanged.
                val pair = secondary as Pair<*, *>
                collector.onLoadData(
                    pair.first as Int?,
                    pair.second as MediaPeriodKey?,
                    extra as LoadData?,
                )
            }

            12 -> {

                val collector = (primary as SourceEventForwarder).owner.collector
                // This is the same unpacking as in kind 11, except that the third value is the
                // load error.
                val pair = secondary as Pair<*, *>
                collector.onLoadError(
                    pair.first as Int?,
                    pair.second as MediaPeriodKey?,
                    extra as Exception?,
                )
            }

            13 -> {

                // Logs a personalization assignment for key, at most once for each key and choice
                // pair.
                val tracker = primary as PersonalizationTracker
                val key = secondary as String
                val container = extra as ConfigContainer
                val holder = tracker.holder

                // Nothing is logged when no analytics bridge is provided, when the metadata or
                // configs are empty, when the metadata has no object for key, or when its choiceId
                // is empty.
                val kVar = (holder.provider as ComponentProvider).get() as AnalyticsBridge?
                if (kVar != null) {
                    val optJSONObject6 = container.personalizationMetadata
                    if (optJSONObject6.length() >= 1) {
                        val optJSONObject = container.configs
                        if (optJSONObject.length() >= 1) {
                            val jSONObject = optJSONObject6.optJSONObject(key)
                            if (jSONObject != null) {
                                val optString = jSONObject.optString("choiceId")
                                if (optString.isNotEmpty()) {
                                    val map = holder.cache as MutableMap<Any?, Any?>
                                    // Each assignment is only logged once per key and choice.
                                    synchronized(map) {
                                        // The check and the update happen under one lock, so
                                        // concurrent runs that carry the same choice log it only
                                        // once. For example, a first run for key k with choice c1
                                        // logs and caches c1, a repeat with c1 returns here, and a
                                        // later run with c2 logs again and replaces the cached
                                        // value.
                                        if (optString == map[key]) {
                                            return
                                        }
                                        map[key] = optString
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString(
                                        "arm_value",
                                        optJSONObject.optString(key),
                                    )
                                    bundle.putString(
                                        "personalization_id",
                                        jSONObject.optString("personalizationId"),
                                    )
                                    // armIndex defaults to -1 when it is absent.
                                    bundle.putInt(
                                        "arm_index",
                                        jSONObject.optInt("armIndex", -1),
                                    )
                                    bundle.putString(
                                        "group",
                                        jSONObject.optString("group"),
                                    )
                                    val bridge = kVar as AnalyticsBridgeImpl
                                    bridge.logEvent("fp", "personalization_assignment", bundle)
                                    // A second event, _fpc, is logged with the choice id as _fpid.
                                    val bundle1 = Bundle()
                                    bundle1.putString("_fpid", optString)
                                    bridge.logEvent("fp", "_fpc", bundle1)
                                }
                            }
                        }
                    }
                }
            }

            14 -> {
                val schedulerConfigsId = secondary as TransportTarget
                val str = schedulerConfigsId.backendName
                val transportContext = extra as TransportEvent
                val scheduler = primary as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the target's backend name.
                    val decorate = scheduler.backendRegistry.getBackend(str)
                    // Without a registered backend the event is dropped after a warning, and the
                    // callback is told why.
                    if (decorate == null) {
                        val format = String.format("Transport backend '%s' is not registered", str)
                        logger.warning(format)
                        scheduleCallback?.onSchedule(IllegalArgumentException(format))
                    } else {
                        // The backend decorates the event before it is persisted, and persistence
                        // runs inside the store's runCritical.
                        val decorated = (decorate as EventDecorator).decorate(transportContext)
                        val guard = scheduler.guard
                        val persistTask = PersistEventTask(scheduler, schedulerConfigsId, decorated, 8)
                        (guard as EventStore).runCritical(persistTask)
                        // A null argument tells the callback that scheduling succeeded.
                        scheduleCallback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    scheduleCallback?.onSchedule(e)
                }
            }

            15 ->
                (primary as DrmEventDispatcher).let { self ->
                    (secondary as DrmEventListener).onSessionError(self.windowIndex, self.periodId, extra as Exception?)
                }

            16 -> {

                val window = primary as Window

                val rootView = window.peekDecorView()
                // Without a decor view nothing is installed, and this task does not retry.
                if (rootView != null) {
                    window.callback = secondary as Window.Callback
                    val listener = extra as io.sentry.j_2
                    rootView.viewTreeObserver.addOnDrawListener(
                        io.sentry.android.core.internal.util.e_2(rootView, listener)
                    )
                }
            }

            17 -> {
                // Paints masks onto the bitmap through a canvas that uses the recorder's matrix,
                // then keeps an immutable ARGB_8888 copy of the result.
                val bitmap = primary as Bitmap
                val recorder = secondary as io.sentry.android.replay.p_2
                val viewRoot = extra as io.sentry.android.replay.viewhierarchy.d_2

                val canvas = Canvas(bitmap)
                canvas.setMatrix(recorder.D)
                viewRoot.a(NodeMaskPainter(recorder, bitmap, canvas, 15))

                val bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                recorder.w?.let { integration ->
                    integration.A?.f(bitmap2, FrameWriter(21, bitmap2))
                }
                // The previously kept bitmap is recycled before it is replaced by the new copy.
                recorder.G?.recycle()
                recorder.G = bitmap2
                recorder.E.set(false)
                // The source bitmap is recycled last, after the copy has been taken and handed on.
                bitmap.recycle()
            }

            18 -> {
                val task = primary as Runnable
                val options = secondary as SentryOptions
                val taskName = extra as String
                try {
                    task.run()
                } catch (throwable: Throwable) {
                    options.logger.D(
                        SentryLevel.ERROR,
                        "Failed to execute task ".plus(taskName),
                        throwable,
                    )
                }
            }

            19 -> {
                val serializerHost = primary as io.sentry.android.replay.util.a_2
                val recording = secondary as F0
                val cache = extra as io.sentry.android.replay.g_2

                // The recording is serialized into an in-memory string, and that text is then
                // passed to the cache along with the host's t value.
                val str = StringWriter()
                serializerHost.u.serializer.y(
                    recording,
                    BufferedWriter(
                        str,
                    ),
                )
                cache.c(
                    serializerHost.t,
                    str.toString(),
                )
            }

            20 -> {

                val cache = primary as io.sentry.android.replay.j_2
                val spanContext = secondary as H1_2?
                if (spanContext == null) {
                    val ids = (extra as H0_2).q
                    val created = H1_2(
                        ids.first as io.sentry.protocol.t_2,
                        ids.second as J1,
                        "default",
                        null,
                        null,
                    )
                    created.B = "auto"
                    cache.h(created, "trace.json")
                } else {
                    cache.h(spanContext, "trace.json")
                }
            }

            21 -> {
                val call = (primary as ConnectionCallbacks).cache as HttpCall
                val canceled = call.transmitter.isCanceled()
                val listener = secondary as ResultListener
                // When the call was canceled, the listener gets an IOException("Canceled") even if
                // a response exists; otherwise it gets the response, which may be null.
                if (canceled) {
                    listener.onFailure(call, IOException("Canceled"))
                } else {
                    listener.onSuccess(call, extra as HttpResponse?)
                }
            }

            else -> {
                // Every kind without its own branch reports the throwable in extra as a failure
                // for the call.
                val call = (primary as ConnectionCallbacks).cache as HttpCall
                (secondary as ResultListener).onFailure(call, extra as Throwable?)
            }
        }

    }
}
