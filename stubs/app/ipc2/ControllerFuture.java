// Stand-in for media3's MediaControllerHolder: the future a controller build completes once connected.
package app.ipc2;

import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public final class ControllerFuture extends AbstractFuture<MediaController> {
    public final Looper looper;

    public ControllerFuture(Looper looper) {
        this.looper = looper;
    }

    public void setController(MediaController controller) {
        set(controller);
    }
}
