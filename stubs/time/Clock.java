// Stand-in for the Play services default clock.
package time;

public class Clock {
    public static final Clock instance = new Clock();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
