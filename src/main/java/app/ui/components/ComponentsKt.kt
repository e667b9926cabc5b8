/*
 * Builds the Compose pieces of a lesson player screen, plus small helpers for back handling,
 * logging, resource names, navigation, strings and colors. LessonCard takes one PlayerUiState and
 * spreads its fields downward: LabeledRow gets the playback fields and passes them on to
 * SelectionCards and ChoiceButtons, while a bottom panel shows the SSML text through StatusText.
 * User actions travel back up as the caller's lambdas, passed through unchanged or renamed on the
 * way. The only mutable state kept here is the top-level logLevel, which isLoggable reads before
 * each log helper writes anything.
 */
@file:JvmName("ComponentsKt")

package app.ui.components

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.iamviva.app.ui.theme.ColorName
import geometry.Extent
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import measure.ExtentBound
import measure.FixedExtent
import app.learning.Lesson
import panel.PanelState
import player.SelectionCards
import sheet.KarahiButton
import theme.colorsByName

@Composable
fun AnimatedCompletionBox(
    modifier: Modifier = Modifier,
    onAnimationEnd: () -> Unit,
) {
    // The composition loads asynchronously and is null at first, so progress stays at 0 until it
    // arrives and the animation then plays once.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131689479))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
    )

    // Keying the effect on progress relaunches it on every animation frame, but only the frame
    // where progress lands exactly on 1f calls onAnimationEnd. Once progress stays at 1f the key
    // stops changing, so the callback is not repeated.
    LaunchedEffect(progress) {
        if (progress == 1f) {
            onAnimationEnd()
        }
    }

    Box(
        modifier = modifier
    ) {
        // ContentScale.None draws the animation at its own size inside the box, without stretching
        // it to the modifier's bounds.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None,
        )
    }
}

@Composable
fun ChoiceButtons(
    modifier: Modifier = Modifier,
    correct: Boolean,
    showNext: Boolean,
    onNext: () -> Unit,
    onMarkCorrect: () -> Unit,
    onMarkIncorrect: () -> Unit,
    onFocusedMarkIncorrect: () -> Unit,
) {
    val buttonShape = RoundedCornerShape(50)
    // Both the center icon and its description switch together on showNext, so the spoken label
    // always matches the drawn icon.
    val iconRes = if (showNext) 2131165334 else 2131165335
    val descriptionRes = if (showNext) 2131755253 else 2131755254
    val buttonSize = 56.dp

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(32.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Incorrect button (left)
        Box(
            modifier = Modifier
                .size(buttonSize)
                .clip(buttonShape)
                .clickable(
                    enabled = true,
                    role = Role.Image,
                    onClick = onMarkIncorrect
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131165337),
                contentDescription = stringResource(2131755255)
            )
        }
        
        // Center content
        if (correct) {
            // Busy state - progress indicator on a stone circle
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .background(colorsByName.getValue(ColorName.Stone), RoundedCornerShape(50))
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp),
                    color = colorsByName.getValue(ColorName.WarmBlack)
                )
            }
        } else {
            Image(
                painter = painterResource(iconRes),
                contentDescription = stringResource(descriptionRes),
                modifier = Modifier
                    .size(buttonSize)
                    .clip(buttonShape)
                    .clickable {
                        // The choice is swapped relative to the names: with showNext true the tap
                        // calls onMarkCorrect, otherwise onNext. LabeledRow wires these so a
                        // playing state taps to pause and a stopped state taps to seek.
                        if (showNext) onMarkCorrect() else onNext()
                    }
            )
        }
        
        // Right button
        Box(
            modifier = Modifier
                .size(buttonSize)
                .clip(buttonShape)
                .clickable(
                    enabled = true,
                    role = Role.Image,
                    onClick = onFocusedMarkIncorrect
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131165332),
                contentDescription = stringResource(2131755252)
            )
        }
    }
}

@Composable
fun LessonCard(
    modifier: Modifier = Modifier,
    state: PlayerUiState,
    onPlay: (Float) -> Unit,
    onSeek: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onSsml: () -> Unit,
    onRetry: (PanelState) -> Unit
) {
    // Children of the Box stack in order, so the background image lies under the speech bubble,
    // the controls, and finally the SSML panel on top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Image(
            painter = rememberAsyncImagePainter(state.playerBackground),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The bubble fades out when the SSML panel expands and fades back when it collapses, so
        // the two never show at once.
        AnimatedVisibility(
            visible = !state.isSSMLExpanded,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SpeechBubble(
                onClick = onSsml,
            )
        }

        LabeledRow(
            modifier = Modifier.align(Alignment.BottomCenter),
            label = state.title,
            value = state.session,
            isBuffering = state.isLoading,
            playWhenReady = state.isPlaying,
            currentPosition = state.position,
            totalDuration = state.duration,
            bufferedPosition = state.progress,
            onPlay = onPlay,
            onSeek = onSeek,
            onPause = onPause,
            onNext = onNext,
            onPrevious = onPrevious,
        )

        // The panel's state is derived only from state.isSSMLExpanded; onRetry receives the state
        // the panel asks for, and the panel changes only after the caller updates isSSMLExpanded.
        KarahiButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            title = stringResource(2131755257),
            state = if (state.isSSMLExpanded) PanelState.Expanded else PanelState.Collapsed,
            onStateChange = onRetry
        ) {
            // A null ssml falls back to an empty string, so the panel shows blank text instead of
            // failing once loading ends.
            StatusText(
                enabled = state.isSSMLLoading,
                text = state.ssml ?: ""
            )
        }
    }
}

/**
 * Lays out the title pill, the session text, the progress cards and the control buttons in one
 * centered column, and renames the playback callbacks to fit ChoiceButtons.
 */
@Composable
fun LabeledRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    isBuffering: Boolean,
    playWhenReady: Boolean,
    currentPosition: Long,
    totalDuration: Long,
    bufferedPosition: Float,
    onPlay: (Float) -> Unit,
    onSeek: () -> Unit,
    onPause: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(25.dp)
                )
                .padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onBackground)
        )

        Spacer(modifier = Modifier.height(26.dp))

        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.background)
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Position and duration are passed as raw Longs and the buffered amount as a Float; onPlay
        // receives the Float value chosen on the cards.
        SelectionCards(
            Modifier,
            currentPosition,
            totalDuration,
            bufferedPosition,
            onPlay
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The mapping is: buffering shows the spinner, playWhenReady picks the center icon, left
        // button goes to onNext and right button to onPrevious. For example, with playWhenReady
        // true a center tap calls onPause.
        ChoiceButtons(
            modifier = Modifier.fillMaxWidth(),
            correct = isBuffering,
            showNext = playWhenReady,
            onNext = onSeek,
            onMarkCorrect = onPause,
            onMarkIncorrect = onNext,
            onFocusedMarkIncorrect = onPrevious,
        )

        // Leaves 112dp below the buttons; LessonCard aligns the SSML panel to the same bottom edge
        // as this column.
        Spacer(modifier = Modifier.size(112.dp))
    }
}

@Composable
fun StatusText(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text:String
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // While enabled is true only the spinner shows and the text is hidden; when it is false
        // the text fills the box and scrolls vertically if it is longer than the space.
        if (enabled) {
            CircularProgressIndicator()
        } else {
            Text(
                text = text,
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                )
            )
        }
    }
}

/**
 * Draws a slider with no thumb and a rounded two-color bar; thumbColor has no effect because the
 * thumb slot is empty.
 */
@Composable
@JvmName("SliderBar")
fun SliderBar(
    modifier: Modifier = Modifier,
    trackHeight: Dp = 12.dp,
    activeTrackColor: Color = colorsByName.getValue(ColorName.WarmBlack).copy(alpha = 0.5f),
    inactiveTrackColor: Color = colorsByName.getValue(ColorName.LightStone),
    thumbColor: Color = colorsByName.getValue(ColorName.WarmBlack),
    enabled: Boolean = true,
    value: Float,
    onValueChange: (Float) -> Unit
) {
    // Customize the slider appearance
    Slider(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        thumb = {},
        track = { sliderState ->
            // Custom track appearance
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trackHeight)
                    .clip(RoundedCornerShape(50))
                    .background(inactiveTrackColor)
            ) {
                // Active portion
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(sliderState.value)
                        .clip(RoundedCornerShape(50))
                        .background(activeTrackColor)
                )
            }
        }
    )
}

/**
 * Registers a back handler that starts enabled and is bound to the given lifecycle, so the
 * dispatcher adds it only while that owner is started and drops it once the owner is destroyed.
 * The block runs with the callback as receiver, so it can disable or remove itself.
 */
fun OnBackPressedDispatcher.addBackCallback(which: LifecycleOwner, callback: OnBackPressedCallback.() -> Unit) {
    addCallback(
        which,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback()
            }
        },
    )
}

/**
 * Rejects an unbounded size along the scroll axis before a scrollable is measured. For example, a
 * verticalScroll column placed inside a parent that measures with infinite height gets maxHeight
 * equal to Constraints.Infinity and throws.
 */
internal fun checkScrollConstraints(
    containerConstraints: Constraints,
    orientation: Orientation,
): Unit {
    if (orientation == Orientation.Vertical) {
        if (containerConstraints.maxHeight == Constraints.Infinity) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else if (containerConstraints.maxWidth == Constraints.Infinity) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

// Wraps the stream so that its writes are traced by Sentry.
@Throws(FileNotFoundException::class)
fun wrapFileOutput(stream: FileOutputStream, file: File): SentryFileOutputStream =
    SentryFileOutputStream.Factory.create(stream, file) as SentryFileOutputStream

/**
 * Abstracts a holder of views: callers look up a view by id and ask whether a view exists.
 */
abstract class ViewContainer {
    abstract fun findViewById(id: Int): View

    abstract fun hasView(): Boolean
}

/**
 * Shared threshold for every log helper below; messages below this level are dropped. Since the
 * default is WARN, verbose and debug output is suppressed until the level is lowered.
 */
@JvmField
var logLevel = Log.WARN

/**
 * A level passes when it is at or above logLevel; with Android's ordering VERBOSE < DEBUG < WARN <
 * ERROR, the default WARN lets only WARN and ERROR through.
 */
fun isLoggable(level: Int): Boolean = logLevel <= level

// Ids below the package range are not resource ids.
fun resourceIdName(context: Context, id: Int): String {
    // For example, id 42 returns "42" without touching resources. A larger id is looked up by
    // name, and if lookup fails it falls back to the same decimal string, so the function never
    // throws NotFoundException.
    return if (id <= 0xFFFFFF) {
        id.toString()
    } else {
        try {
            context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
            id.toString()
        }
    }
}

/**
 * Turns an extent into a float limit: a FixedExtent gives its own value, and any other extent
 * gives an extreme chosen by bound.
 */
fun Extent.toFloatLimit(bound: ExtentBound): Float = when (this) {
    is FixedExtent -> {
        this.value
    }
    else -> when (bound) {
        ExtentBound.MIN -> {
            // Float.MIN_VALUE is the smallest positive float, not the most negative one, so the
            // MIN limit stays just above zero.
            Float.MIN_VALUE
        }
        ExtentBound.MAX -> Float.MAX_VALUE
    }
}

/**
 * Walks from this destination up through its parents, starting with itself and stopping after the
 * first one whose parent is null.
 */
val NavDestination.hierarchy: Sequence<NavDestination>
    get() = generateSequence(this) { it.parent }

/**
 * Requires first to be as long as second or exactly one character longer; otherwise it throws
 * IllegalArgumentException.
 */
fun interleave(first: String, second: String): String {
    val difference = first.length - second.length
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    // Takes one character from each string in turn, so "ace" and "bd" give "abcde" and two empty
    // strings give "". When first is one longer, its last character is added alone.
    for (index in first.indices) {
        builder.append(first[index])
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}

/**
 * Multiplies the color's alpha only for alphas below 1; NaN or 1 and above return the color
 * unchanged. For example, alpha 0.5 on a color with alpha 0.8 gives 0.4.
 */
fun modulateAlpha(alpha: Float, color: Color): Color =
    if (!alpha.isNaN() && alpha < 1f) color.copy(alpha = color.alpha * alpha) else color

/**
 * Copies the lesson's fields into route arguments in a fixed order and passes the negation of
 * isLocked last, so an unlocked lesson sends true.
 */
fun NavController.navigateToLesson(lesson: Lesson) {
    navigate(
        LessonRoute(
            LessonArgs(
                lesson.id,
                lesson.title,
                lesson.audioId,
                lesson.session,
                lesson.courseTitle,
                lesson.audioBackgroundImage,
                lesson.durationInSeconds,
                lesson.audioUrl,
                lesson.isCompleted,
                !lesson.isLocked
            )
        )
    )
}

/**
 * Each log helper checks isLoggable first, so a filtered message is never handed to Log.
 */
fun logVerbose(tag: String, text: String) {
    if (!isLoggable(Log.VERBOSE)) return
    Log.v(tag, text)
}

fun logDebug(tag: String, text: String) {
    if (!isLoggable(Log.DEBUG)) return
    Log.d(tag, text)
}

/**
 * Warnings and errors go through Sentry's logcat adapter rather than Log directly, so they reach
 * both logcat and Sentry.
 */
fun logWarn(tag: String, text: String) {
    if (!isLoggable(Log.WARN)) return
    SentryLogcatAdapter.w(tag, text)
}

fun logError(tag: String, text: String) {
    if (!isLoggable(Log.ERROR)) return
    SentryLogcatAdapter.e(tag, text)
}

/**
 * Same gate as logError; the throwable may be null and is passed to the adapter as is.
 */
fun logErrorWithThrowable(tag: String, text: String, throwable: Throwable?) {
    if (!isLoggable(Log.ERROR)) return
    SentryLogcatAdapter.e(tag, text, throwable)
}

const val ZERO_X = 0
const val ZERO_V = 0
const val ZERO_U = 0
const val ZERO_T = 0

/** A section that a tap runs [onClick] on, in its compiled form. */
fun ClickableSection(modifier: Modifier, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) = Box(modifier.clickable { onClick() })

/** The items of a list, each as its text, one under another, in its compiled form. */
fun TextList(modifier: Modifier, items: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) = Column(modifier) { items.forEach { Text(it.toString()) } }
