/*
 * Packages the arguments of a `LessonListComposables.ChoiceList` call as a composable lambda. When
 * the composer invokes it, it replays the call with the current composer. The stored values are
 * passed back in the constructor's order, so the field names must be read against the constructor
 * parameters, not against what `ChoiceList` names them.
 */
package ui.layout;

import app.ui.callbacks.ClickCallback;
import app.ui.callbacks.ComposeLambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.foundation.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import app.ui.measure.VerticalSpacing;
import app.ui.shape.CornerShape;
import app.webview.LessonListComposables;

import java.util.List;

import kotlin.Unit;

public final class InvokeAdapter implements ComposeLambda {
    public final Modifier host;
    public final HorizontalAlignment layout;
    public final VerticalSpacing measurer;
    public final Constraints density;
    public final String tag;
    public final boolean enabled;
    public final boolean visible;
    public final CornerShape focusRequester;
    public final List items;
    public final ComposeLambda onDismiss;
    public final ClickCallback onCommit;

    public InvokeAdapter(
            Modifier host,
            HorizontalAlignment layout,
            VerticalSpacing listState,
            Constraints density,
            String label,
            boolean showClear,
            boolean enabled,
            CornerShape interactionSource,
            List items,
            ComposeLambda onDismiss,
            ClickCallback onCommit,
            int changed
    ) {
        this.host = host;
        this.layout = layout;
        this.measurer = listState;
        this.density = density;
        this.tag = label;
        // Field `enabled` receives `showClear` and field `visible` receives `enabled`. Both are
        // forwarded in that order to the sixth and seventh `ChoiceList` arguments.
        this.enabled = showClear;
        this.visible = enabled;
        this.focusRequester = interactionSource;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onCommit = onCommit;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The incoming changed bits are read but not used. The call always uses the flags computed
        // from 1, which forces the callee to treat its inputs as needing recomposition.
        int i = ComposeUtils.updateChangedFlags(1);
        List items = this.items;
        ComposeLambda onDismiss = this.onDismiss;
        ClickCallback onCommit = this.onCommit;

        LessonListComposables.ChoiceList(
                this.host,
                this.layout,
                this.measurer,
                this.density,
                this.tag,
                this.enabled,
                this.visible,
                this.focusRequester,
                items,
                onDismiss,
                onCommit,
                composer,
                i
        );
        return Unit.INSTANCE;
    }
}
