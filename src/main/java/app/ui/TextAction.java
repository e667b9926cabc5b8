/*
 * Composable lambda that replays one of two text calls: kind 0 shows highlighted text through
 * ViewModelHelpers, and kind 1 builds the course LessonList. The shared first, second and onClick
 * fields carry different types for each kind, and invoke casts them back to match.
 */
package app.ui;

import app.coursedetail.CourseDetailScreenKt;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import java.util.List;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import typography.TextStyleSpec;
import androidx.compose.ui.Modifier;
import app.util.ViewModelHelpers;

public final class TextAction implements ComposeLambda {
    public final int kind;
    public final Object first;
    public final List items;
    public final int limit;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Modifier scope;
    public final int style;
    public final Object second;

    /**
     * Kind 1: first holds a ValueCallback and second holds a ClickCallback.
     */
    public TextAction(Modifier scope, List items, int limit, boolean enabled, ValueCallback onClick, ValueCallback first, ClickCallback second, int style) {
        this.kind = 1;
        this.scope = scope;
        this.items = items;
        this.limit = limit;
        this.enabled = enabled;
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.style = style;
    }

    /**
     * Kind 0: first is the text and second is the style object, while style is an ordinary
     * argument.
     */
    public TextAction(String first, List items, Modifier scope, TextStyleSpec second, boolean enabled, int limit, int style, kotlin.jvm.functions.Function1 onClick, int flags) {
        this.kind = 0;
        this.first = first;
        this.items = items;
        this.scope = scope;
        this.second = second;
        this.enabled = enabled;
        this.limit = limit;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // The change word comes from the constant 385 rather than from a stored value.
                int changed = ComposeUtils.updateChangedFlags(385);
                List list = this.items;
                int style = this.style;
                kotlin.jvm.functions.Function1 onClick = this.onClick;
                // second is cast to the Compose TextStyle, so the TextStyleSpec that was given
                // must also be one or the cast throws.
                ViewModelHelpers.INSTANCE.showHighlightedText((String) this.first, list, this.scope, (androidx.compose.ui.text.TextStyle) this.second, this.enabled, this.limit, style, onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeUtils.updateChangedFlags(this.style | 1);
                Modifier modifier = this.scope;
                List list2 = this.items;
                int limit = this.limit;
                boolean enabled = this.enabled;
                ValueCallback onClick2 = (ValueCallback) this.onClick;
                ValueCallback firstCallback = (ValueCallback) this.first;
                ClickCallback clickCallback = (ClickCallback) this.second;
                // The callbacks are cast to Kotlin Function1 and Function0, so the stored objects
                // must implement those interfaces or a ClassCastException follows.
                CourseDetailScreenKt.LessonList(modifier, list2, limit, enabled, (kotlin.jvm.functions.Function1) onClick2, (kotlin.jvm.functions.Function1) firstCallback, (kotlin.jvm.functions.Function0) clickCallback);
                return Unit.INSTANCE;
        }
    }
}
