// Stand-in for Google Analytics' version constant, written before each monitored line.
package app.credentials;

public final class LessonUiModel {
    public static final Object logPrefix = "10298";
}
