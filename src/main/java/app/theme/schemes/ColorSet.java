package app.theme.schemes;

/**
 * The colours a panel is drawn in; its callers read none of them.
 */
public final class ColorSet {
}
