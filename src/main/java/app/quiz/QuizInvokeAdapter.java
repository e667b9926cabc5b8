/*
 * Holds the full argument set for one QuestionScaffold call and replays it whenever the composer
 * invokes the lambda. Each recomposition therefore gets the same index, total, state, tag and
 * callbacks.
 */
package app.quiz;

import app.learning.LessonListState;
import app.login.QuestionScaffoldKt;

import B7.ClickCallback;
import B7.ComposeLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import kotlin.Unit;

public final class QuizInvokeAdapter implements ComposeLambda
{
    public final int index;
    public final int total;
    public final LessonListState request;
    public final String tag;
    public final ComposeLambda onEvent;
    public final ClickCallback onError;
    public final ClickCallback callback;
    public final int flags;

    public QuizInvokeAdapter(int index, int total, LessonListState request, String tag, ClickCallback callback, ComposeLambda onEvent, ClickCallback onError, int flags)
    {
        this.index = index;
        this.total = total;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
        this.onEvent = onEvent;
        this.onError = onError;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Bit 0 is set on the stored flags before they pass through updateChangedFlags; for
        // example, flags 4 becomes 5. The caller's changed value is read but not used.
        int i = flags | 1;
        int updateChangedFlags = ComposeUtils.updateChangedFlags(i);

        ComposeLambda composerLambda = onEvent;
        ClickCallback clickCallback = onError;

        // Arguments follow the constructor order (callback, onEvent, onError), not the field
        // declaration order, followed by the composer and the adjusted flags.
        QuestionScaffoldKt.QuestionScaffold(index, total, request, tag, callback, composerLambda, clickCallback, composer, updateChangedFlags);

        return Unit.INSTANCE;
    }
}
