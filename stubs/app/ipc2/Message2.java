// Stand-in for media3's session command holder: the command code and its arguments.
package app.ipc2;

public final class Message2 {
    public final int command;
    public final Object args;

    public Message2(int command, Object args) {
        this.command = command;
        this.args = args;
    }
}
