// Stand-in for media3's pending session result: completes its future with the result.
package app.common;

public final class ResultWrapper {
    public final Completer completer;

    public ResultWrapper(Completer completer) {
        this.completer = completer;
    }
}
