// Stand-in for media3's listener invocation (ListenerSet.Event).
package app.util;

public interface Invocable {
    void invoke(Object listener);
}
