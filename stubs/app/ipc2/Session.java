// Stand-in for media3's controller side of a session: its caller stub, id and player state.
package app.ipc2;

public final class Session {
    public final Object caller;
    public final int id;
    public Object state;

    public Session(Object caller, int id, Object state) {
        this.caller = caller;
        this.id = id;
        this.state = state;
    }
}
