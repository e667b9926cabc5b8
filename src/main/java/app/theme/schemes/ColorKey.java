/*
 * Three form field states; ordinal and values() follow this declaration order.
 */
package app.theme.schemes;

/**
 * The state a form field is drawn in: enabled, error or success.
 */
public enum ColorKey {
    Enable,
    Error,
    Success
}
