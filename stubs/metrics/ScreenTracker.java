// Stand-in for the measurement screen tracker.
package metrics;

public final class ScreenTracker {
    public ScreenInfo currentScreen;
}
