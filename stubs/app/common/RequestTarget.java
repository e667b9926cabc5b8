// Stand-in for media3's session callback target: pending results by id, and state changes.
package app.common;

public interface RequestTarget {
    void register(int id, ResultWrapper result);

    void onChanged(Object state);
}
