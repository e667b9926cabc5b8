// Stand-in for media3's legacy controller task: runs the result handler for the controller's session.
package app.ipc2.tasks;

import app.ipc2.Message2;
import app.ipc2.SessionDispatcher;
import app.ipc2.SuccessHandler;

public final class DispatchTask implements Runnable {
    private final SessionDispatcher session;
    private final Message2 command;
    private final SuccessHandler handler;

    public DispatchTask(SessionDispatcher session, Message2 command, SuccessHandler handler) {
        this.session = session;
        this.command = command;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.session = session;
        handler.run();
    }
}
