// Stand-in for media3's MediaController.Builder: builds a controller for a session token.
package media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ipc2.ControllerFuture;
import app.ipc2.MediaController;
import app.ipc2.SessionToken;

public final class MediaControllerBuilder {
    public final Context context;
    public final SessionToken token;

    public MediaControllerBuilder(Context context, SessionToken token) {
        this.context = context;
        this.token = token;
    }

    /** Connects on the calling thread's looper, completing the future once connected. */
    public ControllerFuture buildAsync() {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        ControllerFuture future = new ControllerFuture(looper);
        // This stub's future always completes with a controller and never connects, unlike media3,
        // whose future fails when the session refuses the controller.
        new Handler(looper).post(() -> future.setController(new MediaController(token, looper)));
        return future;
    }
}
