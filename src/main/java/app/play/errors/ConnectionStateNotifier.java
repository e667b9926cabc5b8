/*
 * Forwards each sign-in state change to the client manager's handler as message 1 carrying the
 * boxed flag, so it is handled on that handler's thread.
 */
package app.play.errors;

import android.os.Handler;

public final class ConnectionStateNotifier implements SignInListener {

    public final ClientManager clientManager;

    public ConnectionStateNotifier(ClientManager clientManager) {
        this.clientManager = clientManager;
    }

    @Override
    public final void onSignInStateChanged(boolean isSignedIn) {
        Handler handler = this.clientManager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isSignedIn)));
    }
}
