// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp of the scroll speed over time.
package autoscroll;

public final class ScrollRamp {
    public int rampUpDuration;
    public int rampDownDuration;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    /** Target velocity, in pixels per millisecond; its sign is the direction. */
    public float velocity;

    /** Rises to 0.5 over the ramp-up after the start, then on to 1 over the ramp-down after the stop. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * constrain((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1 - stopValue) + stopValue * constrain((currentTime - stopTime) / (float) rampDownDuration);
    }

    private static float constrain(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
