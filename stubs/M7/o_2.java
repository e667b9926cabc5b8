// Stand-in for kotlinx.coroutines' internal CompletedExceptionally (minified M7.o_2): a failed state and its cause.
package M7;

public class o_2 {
    public final Throwable a;
    /**
     * Final here; kotlinx.coroutines' makeHandled can later set it.
     */
    public final boolean handled;

    public o_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
