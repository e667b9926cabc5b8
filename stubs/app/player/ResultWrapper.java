// Stand-in for media3's Player.Events: the events that happened since the last callback.
package app.player;

public final class ResultWrapper {
    public final FlagSet events;

    public ResultWrapper(FlagSet events) {
        this.events = events;
    }
}
