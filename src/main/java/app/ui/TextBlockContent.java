/*
 * Saves the eight arguments and the change mask of one LessonListComposables.lessonText call, then
 * repeats that call each time it is invoked with a Composer.
 */
package app.ui;

import app.webview.LessonListComposables;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class TextBlockContent implements Function2 {
    /**
     * The change mask, not a position; invoke sets its bit 0.
     */
    public final int $index;
    /**
     * Despite the name this holds the long passed as color; the Modifier is in $x.
     */
    public final long $modifier;
    public final Callback $onClick;
    public final PaddingValues $content;
    public final float $spanCount;
    public final float $style;
    public final String $text;
    public final TextStyle $textStyle;
    public final Modifier $x;

    public TextBlockContent(Modifier modifier, long color, float spanCount, float style, String text, TextStyle lessonTextStyle, Callback onClick, PaddingValues paddingValues, int index) {
        this.$x = modifier;
        this.$modifier = color;
        this.$spanCount = spanCount;
        this.$style = style;
        this.$text = text;
        this.$textStyle = lessonTextStyle;
        this.$onClick = onClick;
        this.$content = paddingValues;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // An $index of 0 reaches ComposeUtils.updateChangedFlags as 1; values that already have
        // bit 0 set pass through unchanged.
        LessonListComposables.lessonText(this.$x, this.$modifier, this.$spanCount, this.$style, this.$text, this.$textStyle, this.$onClick, this.$content, composer, ComposeUtils.updateChangedFlags(this.$index | 1));
        return Unit.INSTANCE;
    }
}
