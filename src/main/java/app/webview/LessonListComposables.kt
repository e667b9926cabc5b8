/*
 * Static entry points that adapt loosely typed arguments to the app's composables. They cast
 * padding and callbacks, wrap untyped functions in typed lambdas, and forward to YouScreen, the
 * shared lesson row and WebViewContent. A few draw on their own: the paywall plan sheet, the
 * answer lists and the web view. ChoiceList forwards to DetailedLessonList, which draws
 * SimpleLessonList above a continue button. Every mark comes from the state passed in and taps
 * only report to callbacks, so the callers own all selection.
 */
package app.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import app.learning.Answer
import app.subscription.ChoseSubscription
import app.ui.MultiActionCallback
import functions.Callback
import app.ui.callbacks.ClickCallback
import app.ui.callbacks.ComposeLambda
import app.ui.components.PrimaryButton
import app.ui.foundation.HorizontalAlignment
import app.ui.measure.VerticalSpacing
import app.ui.shape.CornerShape

object LessonListComposables {
    /** The You screen (YouScreen) in its compiled form, [padding] its padding. */
    @JvmStatic
    fun Screen(modifier: Modifier, padding: navigation.ListNavigator, uiState: app.screens.YouUiState, onShowMoreModal: app.quiz.QuizActionDispatcher,
               onSelectTab: functions.ValueCallback, onOpenProgram: app.screens.YouActionAdapter, onOpenCourse: app.screens.YouActionAdapter,
               onOptions: functions.ValueCallback, onPlay: app.screens.YouActionAdapter, onRetry: functions.ClickCallback, composer: Composer, changed: Int) =
        app.you.YouScreen(modifier, padding as PaddingValues, uiState, { onShowMoreModal() }, { onSelectTab(it) }, { onOpenProgram(it) },
            { onOpenCourse(it) }, { onOptions(it) }, { onPlay(it) }, { onRetry() })

    /** A lesson's row in its compiled form: the shared lesson row; a tap runs [onClick]. */
    @JvmStatic
    fun LessonItem(lesson: courses.LessonInfo, onClick: () -> Any?, composer: Composer, changed: Int) =
        app.lessons.LessonItem(subtitle = lesson.courseTitle, imageUrl = lesson.audioBackgroundImage, duration = lesson.durationInMinutes,
            title = lesson.title, completedPercentage = lesson.completedPercentage, onClick = { onClick() })

    /** A lesson list's entry, as LoginComposableLambda's kind 2 calls it again: its [title]; a tap runs [onClick]. The spec shows no more. */
    @JvmStatic
    fun lessonList(modifier: Modifier, spec: layout.LayoutSpec, title: String, onClick: app.quiz.QuizActionDispatcher, composer: Composer, changed: Int) =
        Text(title, modifier.clickable { onClick() })

    /** The paywall's plan sheet: the yearly and monthly plans to pick from, and the subscribe button. */
    @Composable
    @JvmStatic
    fun contentBlock(
        modifier: Modifier?,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        uiState: ChoseSubscription,
        onSubscriptionSelected: (String?) -> Unit,
        onSubscribe: () -> Unit
    ) {
        // A null modifier falls back to Modifier. sheetState drives showing and hiding, and
        // onDismiss is called when the user dismisses the sheet.
        ModalBottomSheet(onDismiss, modifier ?: Modifier, sheetState) {
            // Lists yearly first, then monthly; both plans are always shown.
            listOf(uiState.yearlySubscription, uiState.monthlySubscription).forEach { plan ->
                val mark = if (plan.offerId == uiState.offerIdSelected) "(•) " else "( ) "
                // A plan is marked when its offerId equals offerIdSelected, so a selection that
                // matches neither plan marks none. The line reads mark, recurrence, a space, then
                // formatPrice(), and a tap reports that plan's offerId.
                Text(mark + plan.recurrence + " " + plan.formatPrice(), Modifier.clickable { onSubscriptionSelected(plan.offerId) })
            }
            // The label and the loading flag come from uiState; onSubscribe is passed through as
            // is.
            PrimaryButton(text = uiState.buttonLabel, onClick = onSubscribe, showLoading = uiState.isSubmitButtonLoading)
        }
    }

    /** The page: the web view MultiActionCallback makes, with [pageLoadListener] as its client, loading [url]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PageContent(modifier: Modifier.Companion, pageLoadListener: PageLoadListener, url: String, composer: Composer, changed: Int) {
        // Kept across recompositions until pageLoadListener changes. MultiActionCallback with kind
        // 6 and the listener serves as the WebView factory.
        val factory = remember(pageLoadListener) { MultiActionCallback(6, pageLoadListener) }
        // Rebuilt when url changes. AndroidView runs the new update lambda on the existing
        // WebView, so a new url reaches the page already shown.
        val load = remember(url) { MultiActionCallback(7, url) }
        // The unchecked casts hold only if these MultiActionCallback objects are a (Context) ->
        // WebView and a (WebView) -> Unit. Otherwise the call fails when AndroidView invokes them.
        AndroidView(factory as (Context) -> WebView, modifier, load as (WebView) -> Unit)
    }

    /** A labelled list of choices: DetailedLessonList under the name its restart lambda (ui.layout.InvokeAdapter) calls. */
    @JvmStatic
    fun ChoiceList(
        modifier: Modifier,
        alignment: HorizontalAlignment,
        spacing: VerticalSpacing,
        constraints: Constraints,
        label: String,
        showClear: Boolean,
        enabled: Boolean,
        shape: CornerShape,
        items: List<*>,
        content: ComposeLambda,
        onCommit: ClickCallback,
        composer: Composer,
        changed: Int
    ) = DetailedLessonList(modifier, alignment, spacing, constraints, label, showClear, enabled, shape, items, content, onCommit, composer, changed)

    /**
     * A question's answers, any number of them ticked: a tap hands [onSelect] the answer's id and whether it is
     * now ticked; the button [label], enabled once one is ticked, runs [onContinue].
     */
    @JvmStatic
    fun DetailedLessonList(
        modifier: Modifier?,
        alignment: HorizontalAlignment?,
        spacing: VerticalSpacing?,
        constraints: Constraints?,
        label: String,
        anySelected: Boolean,
        loading: Boolean,
        shape: CornerShape?,
        answers: List<*>,
        onSelect: (Any?, Any?) -> Any?,
        onContinue: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        Column(modifier ?: Modifier) {
            // answers and onSelect pass straight through, so each tick reaches this function's
            // caller unchanged.
            SimpleLessonList(null, null, null, null, null, answers, onSelect, composer, 0)
            // The button stays disabled until anySelected is true, and loading turns on
            // PrimaryButton's loading display.
            PrimaryButton(text = label, onClick = { onContinue() }, enabled = anySelected, showLoading = loading)
        }
    }

    /** A question's answers to choose from: a tap hands [onSelect] the answer's id and whether it is now chosen. */
    @JvmStatic
    fun SimpleLessonList(
        modifier: Modifier?,
        alignment: HorizontalAlignment?,
        spacing: VerticalSpacing?,
        constraints: Constraints?,
        shape: CornerShape?,
        answers: List<*>,
        onSelect: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int
    ) {
        Column(modifier ?: Modifier) {
            // Each element is cast to Answer, so the list must hold only Answer values; their
            // order is kept.
            answers.forEach { answer ->
                answer as Answer
                // Makes a fresh ToggleAction for each answer on every composition. It holds the
                // answer and wraps onSelect in a ComposeLambda; ToggleAction decides what it hands
                // to onSelect.
                val toggle = ui.layout.ToggleAction(object : app.ui.callbacks.ComposeLambda { override fun invoke(p1: Any?, p2: Any?): Any? = onSelect(p1, p2) }, answer, 0)
                // The box shows answer.selected as given, and a tap does not flip it here. The
                // tick moves only after the caller's state changes and this recomposes.
                Text((if (answer.selected) "[x] " else "[ ] ") + answer.name, Modifier.clickable { toggle.invoke() })
            }
        }
    }

    /** The lesson list's place inside the scaffold's [padding], as TaggedAction's last kind lays it out. */
    @JvmStatic
    fun LessonListContent(modifier: Modifier?, padding: PaddingValues, composer: Composer, changed: Int) {
        // Applies only the modifier and the scaffold padding; nothing is drawn inside.
        Box((modifier ?: Modifier).padding(padding))
    }

    /** The web page the lesson list links to, as WebViewContent shows it: back, its URL and its loading state. */
    @JvmStatic
    fun showLessonList(modifier: Modifier, pageLoadListener: PageLoadListener, uiState: WebViewUiState, onBack: app.ui.ScreenCallback, composer: Composer, changed: Int) {
        // rememberUpdatedState gives WebViewContent a State that holds the latest uiState. onBack
        // is wrapped so it fits () -> Unit.
        WebViewContent(modifier, pageLoadListener, androidx.compose.runtime.rememberUpdatedState(uiState)) { onBack() }
    }

    /** The lesson list's header; its callers hand it only the modifier. */
    @JvmStatic
    fun lessonListHeader(modifier: Modifier, composer: Composer, changed: Int) {
        // An empty Box, so only what the modifier draws appears.
        Box(modifier)
    }

    /** A lesson's text in its colour and style, padded; a tap hands the text to onClick. The two sizes show no more. */
    @JvmStatic
    fun lessonText(
        modifier: Modifier,
        color: Long,
        spanCount: Float,
        size: Float,
        text: String,
        style: TextStyle,
        onClick: Callback,
        padding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // Padding comes before clickable, so taps on the padding miss. The Long colour becomes
        // Color through its packed bits, and a tap hands the text itself to onClick.
        Text(text, modifier.padding(padding).clickable { onClick(text) }, color = Color(color.toULong()), style = style)
    }
}
