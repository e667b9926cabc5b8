// Stand-in for DataTransport's LogEventDropped reason (its stored code).
package app.logging;

public final class Settings2 {
    public final int code;

    public Settings2(int code) {
        this.code = code;
    }
}
