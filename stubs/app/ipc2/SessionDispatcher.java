// Stand-in for media3's session (and legacy controller) as a resumption callback calls it: its id, handler, and the commands it runs.
package app.ipc2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class SessionDispatcher {
    public final int sessionId;
    public final Handler handler;
    public final List<Message2> dispatched = new ArrayList<>();

    public SessionDispatcher(int sessionId, Handler handler) {
        this.sessionId = sessionId;
        this.handler = handler;
    }

    public void dispatch(Message2 command) {
        dispatched.add(command);
    }
}
