// Stands in for media3 session internals: the session, its controllers, commands and the notification they drive.
package media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import app.ipc2.MediaController
import collections.ItemList
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import common.ServiceCallback
import futureutil.FutureUtils
import java.util.concurrent.Executor
import support.ValueHolder

typealias SessionPlayer = playback.ExoPlayerAdapter

class Command(@JvmField val code: Int, @JvmField val action: String, @JvmField val extras: Bundle) {
    // A custom command: code 0 with its action string.
    constructor(action: String, extras: Bundle) : this(0, action, extras)

    override fun equals(other: Any?) = other is Command && other.code == code && other.action == action

    override fun hashCode() = code * 31 + action.hashCode()
}

class CommandSet(@JvmField val commands: ItemList) {
    companion object {
        @JvmField
        val EMPTY = CommandSet(ItemList(emptyList()))
    }
}

class CommandResult(@JvmField val code: Int)

// Logs a custom command that fails or ends with a code other than success (0).
class CommandResultCallback(val action: String, kind: Int) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        if (result is CommandResult && result.code != 0) {
            Log.w("MediaNtfMng", "custom command $action not successful (resultCode=${result.code})")
        }
    }

    override fun onFailure(t: Throwable) {
        Log.w("MediaNtfMng", "custom command $action produced an error: ${t.message}", t)
    }
}

class ClientInfo(@JvmField val packageName: String, @JvmField val hints: Bundle, @JvmField val identity: Any?)

class ControllerImpl(val controller: MediaController) {
    var connected = true
    private var commands: CommandSet = CommandSet.EMPTY

    fun isConnected() = connected

    /**
     * This stub always gives the empty set, whereas media3's controller returns the commands the
     * session granted it when it connected.
     */
    fun getAvailableCommands() = commands

    // The stand-in session takes no custom commands: ERROR_NOT_SUPPORTED (-6).
    fun sendCustomCommand(command: Command, args: Bundle): ListenableFuture<Any?> = FutureUtils.immediateFuture(CommandResult(-6))
}

// A controller of the session the token names, built on the given looper.
class SessionController(
    val context: Context,
    val token: app.ipc2.SessionToken,
    val hints: Bundle,
    val listener: ControllerListener,
    val looper: Looper,
    val future: ControllerFuture,
    val bitmapLoader: ValueHolder?,
) {
    val impl = ControllerImpl(MediaController(token, looper))

    fun verifyThread() = impl.controller.checkThread()
}

class ControllerListener(val context: Context, val session: SessionHandle)

// Completes the future with the controller once it runs on the controller's looper.
class ControllerInit(val future: ControllerFuture, val controller: SessionController, kind: Int) : Runnable {
    override fun run() = future.setController(controller.impl.controller)
}

// Shows the session's notification once its controller is connected.
class ControllerReadyTask(
    val coordinator: NotificationCoordinator,
    val future: ControllerFuture,
    val listener: ControllerListener,
    val session: SessionHandle,
    kind: Int,
) : Runnable {
    override fun run() {
        future.get()
        coordinator.updateNotification(session, session.impl.callback, false)
    }
}

class MainExecutor(val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

// Builds each session's controller and posts its notification for the service.
class NotificationCoordinator(@JvmField val service: Service) {
    @JvmField
    val controllers = HashMap<Any?, Any?>()

    @JvmField
    val mainExecutor: Executor = MainExecutor(Handler(Looper.getMainLooper()))

    fun updateNotification(session: SessionHandle, callback: ServiceCallback?, startInForeground: Boolean) {
        // The session and callback arguments are ignored here, so every session gets the same bare
        // notification under one id, whereas media3 builds the notification from the session's
        // player and metadata.
        val manager = service.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("default_channel_id", "Now playing", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(service, "default_channel_id").setSmallIcon(android.R.drawable.ic_media_play).build()
        if (startInForeground) service.startForeground(1001, notification) else manager.notify(1001, notification)
    }
}

class SessionHandle(@JvmField val impl: SessionImpl) {
    @JvmField
    val state = ClientState()
}

// The commands still running for each client.
class ClientState {
    val pending = HashMap<ClientInfo, Int>()

    fun onCommandDone(client: ClientInfo) {
        val count = (pending[client] ?: 0) - 1
        if (count > 0) pending[client] = count else pending.remove(client)
    }
}

class SessionImpl(val context: Context, @JvmField var token: app.ipc2.SessionToken?, @JvmField val player: SessionPlayer) {
    @JvmField
    var callback: ServiceCallback? = null

    @JvmField
    val owner = SessionHandle(this)

    @JvmField
    val legacyStub: LegacyStub? = LegacyStub(this)

    @JvmField
    val playerState = ArrayList<StateUpdate>()

    private var released = false

    fun isReleased() = released

    fun release() {
        released = true
    }

    // The app's own notification controller names the notification manager in its hints.
    fun isNotificationClient(client: ClientInfo) =
        client.packageName == context.packageName && client.hints.getBoolean("androidx.media3.session.MediaNotificationManager", false)

    /**
     * This stub handles only play, pause and the toggle keys, and it ignores doubleTap. media3's
     * session also handles the skip, stop and seek keys, and a double tap of play-pause skips to
     * the next item.
     */
    fun dispatchMediaButton(event: KeyEvent, doubleTap: Boolean): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> player.setPlayWhenReady(true)
            KeyEvent.KEYCODE_MEDIA_PAUSE -> player.setPlayWhenReady(false)
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> player.setPlayWhenReady(!player.getPlayWhenReady())
            else -> return false
        }
        return true
    }
}

class LegacyStub(@JvmField val session: SessionImpl) {
    fun dispatchCommand(command: Int, task: Runnable, identity: Any, checkPermission: Boolean) {
        // This stub ignores command and checkPermission and runs the task on the calling thread.
        // media3's legacy stub first checks that the controller has the command, then runs the
        // task on the session's application thread.
        if (!session.isReleased()) task.run()
    }
}

// Kind 7 toggles play and pause, as a media button from a legacy controller does.
class LegacyCommand(val stub: LegacyStub, val kind: Int) : Runnable {
    override fun run() {
        stub.session.dispatchMediaButton(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE), false)
    }
}

class MediaButtonHandler(@JvmField val session: Any) {
    @JvmField
    var pendingTask: Runnable? = null
}

class StateUpdate(@JvmField val change: Int)

object StateDispatcher {
    @JvmStatic
    fun dispatch(state: MutableList<StateUpdate>, update: StateUpdate) {
        state.add(update)
    }
}
