// Stand-in for media3's legacy controller result task: records the result on the session, then dispatches the command when asked.
package app.ipc2;

public final class SuccessHandler implements Runnable {
    private final Object holder;
    private final ResultPayload result;
    private final boolean dispatch;
    private final Message2 command;
    public SessionDispatcher session;

    public SuccessHandler(Object holder, ResultPayload result, boolean dispatch, Message2 command) {
        this.holder = holder;
        this.result = result;
        this.dispatch = dispatch;
        this.command = command;
    }

    @Override
    public void run() {
        SessionRegistry.register(session.sessionId, result);
        if (dispatch) {
            session.dispatch(command);
        }
    }
}
