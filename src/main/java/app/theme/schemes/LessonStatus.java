/*
 * Three lesson row states; ordinal and values() follow this declaration order.
 */
package app.theme.schemes;

/**
 * A lesson row's progress as the course detail list shows it.
 */
public enum LessonStatus {
    Completed,
    InProgress,
    Default
}
