// Stand-in for Mixpanel's message worker entry point.
package events;

import android.os.Message;

public interface Dispatcher {
    void dispatch(Message message);

    // Minified name of dispatch.
    default void b(Message message) {
        dispatch(message);
    }
}
