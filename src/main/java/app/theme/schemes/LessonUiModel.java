/*
 * Holds two colours as packed longs and a raw list of accent colours.
 */
package app.theme.schemes;

import java.util.List;

/**
 * Card colours: container and content colour, and the accent colours cards take in turn.
 */
public final class LessonUiModel {

    public final long containerColor;

    public final long contentColor;

    /**
     * The list is stored as given and is raw, so the caller decides its element type and cards
     * index it in turn.
     */
    public final List accentColors;

    public LessonUiModel(long containerColor, long contentColor, List accentColors) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColors = accentColors;
    }
}
