// Stand-in for media3's playback resumption result: the items and start position to resume with.
package app.ipc2;

public final class ResultPayload {
    public final Object value;

    public ResultPayload(Object value) {
        this.value = value;
    }
}
