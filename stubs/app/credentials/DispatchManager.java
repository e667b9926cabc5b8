// Stand-in for the analytics library's service manager: dispatches stored hits on its handler,
// held back while the dispatcher is idle or the device is offline.
package app.credentials;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import common.CallbackHandler;

import io.sentry.internal.debugmeta.c_2;

public final class DispatchManager implements Handler.Callback {
    public static final Object DISPATCH_TOKEN = new Object();

    public final c_2 handlerHolder = new c_2();
    public final Runnable dispatcher;
    public boolean powerSaveMode;
    public boolean connected = true;

    public DispatchManager(Looper looper, Runnable dispatcher) {
        this.dispatcher = dispatcher;
        handlerHolder.u_3 = new CallbackHandler(looper, this, 0);
    }

    // Takes the dispatcher's idle state and the connectivity; leaving power save mode dispatches.
    public synchronized void updateState(boolean idle, boolean connected) {
        boolean wasPowerSave = isPowerSaveMode();
        this.powerSaveMode = idle;
        this.connected = connected;
        if (wasPowerSave && !isPowerSaveMode()) {
            Handler handler = (Handler) handlerHolder.u_3;
            handler.sendMessage(handler.obtainMessage(1, DISPATCH_TOKEN));
        }
    }

    public synchronized boolean isPowerSaveMode() {
        return powerSaveMode || !connected;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1 && message.obj == DISPATCH_TOKEN) {
            dispatcher.run();
        }
        return true;
    }
}
