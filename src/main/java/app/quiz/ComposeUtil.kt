/*
 * Gathers Compose screens and helpers for the quiz and learning UI and an abstract base class that
 * walks a graph of integer nodes. The companion object's extension functions turn data-layer DTOs
 * into UI models, while toBundle, createGoogleIdRequestBundle, closeFinally and convertDuration
 * are standalone helpers. The auto-scrolling lists start awaitIdle in a LaunchedEffect keyed on
 * the list, so scrolling restarts for each new list instance and stops when the list leaves
 * composition. QuizScreen and MediaPanel read QuizUiState flags to decide which parts are drawn.
 * The class body builds childOf, parentOf, grandparentOf and grandchildOf only from findChild and
 * findParent, with -1 meaning there is no such node.
 */
package app.quiz

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigator
import app.ui.components.PrimaryButton
import app.components.NavigationTopBar
import app.data.model.LessonDTO
import app.data.model.ProgramDTO
import app.graph.GraphOps
import app.links.Edge
import app.links.Link
import app.links.Node
import app.loading.LoadingIndicator
import app.learning.Lesson
import app.learning.Program
import app.nodes.ComposeNode
import app.nodes.NodeGraph
import app.nodes.NodeListener
import app.overlay.CloseButton
import app.overlay.DimmedBackground
import app.question.QuestionCard
import app.routes.RouteRegistry
import app.toolbar.NavigationIcon
import app.typography.TextStyles
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import java.io.Closeable
import java.io.Serializable
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply the abstract lookups and checks; the GraphOps overrides below are built only
 * from findChild and findParent, so changing what those return changes every relation query.
 */
abstract class ComposeUtil : GraphOps {

    companion object {
        /**
         * All three constants are 0, so passing any of them is the same as passing a literal 0;
         * they differ only in what the call site reads as.
         */
        const val NO_FLAGS = 0
        const val NO_OFFSET = 0
        const val NO_INDEX = 0

        @Composable
        fun rememberScrollState(
            initial: Int = 0,
        ): ScrollState {
            // Saving through ScrollState.Saver restores the scroll offset after recreation, so
            // initial is used only the first time the state is created.
            return rememberSaveable(
                saver = ScrollState.Saver
            ) {
                ScrollState(initial = initial)
            }
        }

        fun LessonDTO.toUiModel(programName: String): Lesson {
            // Arguments are positional, so their order must follow Lesson's constructor. Minutes
            // fall back to duration when durationInMinutes is null, seconds fall back to 0, and
            // seek is scaled by 1000, so a seek of 2.5 becomes 2500 after toLong drops any
            // fraction.
            return Lesson(
                this.courseLessonId,
                programName,
                this.position,
                this.lessonTitle,
                this.durationInMinutes ?: this.duration,
                this.durationInSeconds ?: 0,
                this.audioUrl,
                this.audioId,
                this.categoryImage,
                this.completedPercent,
                this.courseBgColor,
                this.courseFnColor,
                this.isCompleted,
                (this.seek * 1000L).toLong(),
                this.isLocked,
                this.lessonFeedbackExists,
                false
            )
        }

        fun ProgramDTO.toSummary(): Program {
            // Named arguments rename fields as they copy: fullTitle becomes title, colorBg becomes
            // backgroundColor and colorFt becomes textColor.
            return Program(
                id        = this.id,
                title     = this.fullTitle,
                image     =   this.image,
                backgroundColor = this.colorBg,
                textColor = this.colorFt,
                coursesCount = this.coursesCount,
            )
        }

        /**
         * Makes this modifier scroll vertically with the given [ScrollState].
         */
        fun Modifier.withScrollState(state: ScrollState): Modifier =
            this.verticalScroll(state)

        /**
         * Returns the credential data [Bundle] for a Google ID sign-in request
         * with the given server client id.
         */
        fun createGoogleIdRequestBundle(serverClientId: String): Bundle = Bundle().apply {
            // Only the server client id comes from the caller. Every other entry below is fixed to
            // null or false, so two bundles built here differ only in that one value.
            putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                serverClientId
            )
            // Null values are still written as keys, so a reader that checks containsKey sees them
            // as present but empty.
            putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE",
                null
            )
            putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                false
            )
            putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID",
                null
            )
            putStringArrayList(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null
            )
            putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                false
            )
            putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                false
            )
        }

        /**
         * Vertical list that keeps scrolling on its own by [scrollDx] every [delayMillis].
         */
        @Composable
        fun <T : Any> AutoScrollingLazyColumn(
            modifier: Modifier = Modifier,
            state: LazyListState = rememberLazyListState(),
            scope: CoroutineScope = rememberCoroutineScope(),
            contentPadding: PaddingValues,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean,
            scrollDx: Float = 2f,
            delayMillis: Long = 20L,
            list: List<T>,
            key: (T) -> Any,
        ) {
            // The item list is remembered per list instance.
            val itemsState = remember(list) { mutableStateOf(list) }
            // The effect is keyed on list, so a new list instance cancels the running awaitIdle
            // loop and starts a new one. Because the loop never ends on its own, it otherwise runs
            // until this composable leaves composition.
            LaunchedEffect(list) {
                state.awaitIdle(scrollDx, delayMillis)
            }
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
            ) {
                // The key lambda gives each item a stable identity, so items keep their place and
                // state when the remembered list is swapped.
                items(itemsState.value, key = key) { }
            }
        }

        /**
         * Horizontal list that keeps scrolling on its own by [scrollDx] every [delayMillis].
         */
        @Composable
        fun <T : Any> AutoScrollingLazyRow(
            modifier: Modifier = Modifier,
            state: LazyListState = rememberLazyListState(),
            scope: CoroutineScope = rememberCoroutineScope(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal,
            verticalAlignment: Alignment.Vertical = Alignment.Top,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean,
            scrollDx: Float = 2f,
            delayMillis: Long = 20L,
            key: (T) -> Any,
            list: List<T>,
            itemContent: @Composable LazyItemScope.(T) -> Unit,
        ) {
            // The item list is remembered per list instance.
            val itemsState = remember(list) { mutableStateOf(list) }
            // Same restart rule as the column: a new list instance cancels the loop and launches a
            // fresh one on the same LazyListState.
            LaunchedEffect(list) {
                state.awaitIdle(scrollDx, delayMillis)
            }
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
            ) {
                // Each item of the remembered list is drawn by calling itemContent in the lazy
                // item scope.
                items(itemsState.value, key = key) { item -> itemContent(item) }
            }
        }

        @Composable
        fun QuizOverlay(
            modifier: Modifier = Modifier,
            onDismiss: () -> Unit,
            onClose: () -> Unit,
        ) {
            // Children of a Box stack in call order, so the dimmed background is drawn first and
            // the close button sits on top of it.
            Box(modifier) {
                // A tap anywhere on the dimmed area that the close button does not cover calls
                // onDismiss.
                DimmedBackground(modifier = Modifier, onClick = onDismiss)
                // statusBarsPadding is applied before the 24 dp padding, so the button sits 24 dp
                // below the status bar, pinned to the top centre.
                CloseButton(
                    Modifier
                        .statusBarsPadding()
                        .padding(24.dp)
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    onClose
                )
            }
        }

        @Composable
        fun QuizScreen(
            modifier: Modifier = Modifier,
            state: QuizUiState,
            onAnswer: (Any?, Any?) -> Unit,
            onNext: () -> Unit,
            onClose: () -> Unit,
            onOverlayDismiss: () -> Unit,
        ) {
            val isLoading = state.showLoading
            // The question card is shown only while a normal question exists. Its number is
            // 1-based, so position 0 shows as 1, and a missing total falls back to 1.
            if (state.normalQuestion != null) {
                val question = state.normalQuestion
                QuestionCard(
                    (question?.position ?: 0) + 1,
                    question?.total ?: 1,
                    question,
                    stringResource(if (isLoading) 2131755268 else 2131755269),
                    onClose,
                    onAnswer,
                    onNext
                )
            }
            // slideInVertically { it } starts the panel one full height below its place, and the
            // exit moves it down by the same amount, so it rises from and drops to the bottom
            // edge.
            AnimatedVisibility(
                visible = state.showBreakQuestion,
                enter = slideInVertically { it },
                exit = slideOutVertically { it },
            ) {
                AnswerFeedback(state = state, onNext = onNext)
            }
            // Drawn after the question card and feedback, so the loading indicator appears above
            // them.
            if (isLoading) {
                LoadingIndicator()
            }
            // The error overlay comes last, so it covers everything else, including the loading
            // indicator.
            if (state.showError) {
                QuizOverlay(onDismiss = onOverlayDismiss, onClose = onClose)
            }
        }

        @Composable
        fun QuizIntroScreen(
            modifier: Modifier = Modifier,
            isClosable: Boolean,
            onStart: () -> Unit,
            onNavigationClick: () -> Unit,
        ) {
            // A closable intro shows a close icon; otherwise a back arrow is shown. Both call
            // onNavigationClick.
            val navigationIcon = if (isClosable) NavigationIcon.CLOSE else NavigationIcon.NAVIGATE_BACK
            // The composition loads asynchronously from a raw resource. Until it arrives,
            // composition is null and LottieAnimation draws nothing.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131689480))
            // Progress is animated from the loaded composition with the default of one iteration,
            // so the animation plays through once and stays on its last frame.
            val progress by animateLottieCompositionAsState(composition)
            Column(
                modifier = modifier.padding(horizontal = 24.dp).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                NavigationTopBar(
                    Modifier.padding(top = 24.dp).statusBarsPadding(),
                    navigationIcon,
                    onNavigationClick
                )
                Spacer(Modifier.height(56.dp))
                Text(
                    text = stringResource(2131755334),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        lineBreak = TextStyles.lineBreak,
                    ),
                )
                Spacer(Modifier.height(8.dp))
                // minLines = 2 reserves two lines of height, so a one-line string does not pull
                // the animation and button upward.
                Text(
                    text = stringResource(2131755333),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    minLines = 2,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        lineBreak = TextStyles.lineBreak,
                    ),
                )
                // weight(1f) gives the animation all the height left after the texts, spacers and
                // button, and FillHeight scales it to that height.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().weight(1f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillHeight,
                )
                // navigationBarsPadding comes first, so the 56 dp bottom gap is measured above the
                // navigation bar.
                PrimaryButton(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(top = 92.dp, bottom = 56.dp)
                        .fillMaxWidth(),
                    text = stringResource(2131755306),
                    onClick = onStart,
                )
            }
        }

        @Composable
        fun IllustratedMessage(
            modifier: Modifier,
            contentAlignment: Alignment = Alignment.Center,
            textStyle: TextStyle = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onBackground
            ),
            message: String,
        ) {
            // The message text is placed inside the panel's lower box, positioned by
            // contentAlignment.
            IllustratedPanel(modifier, contentAlignment) {
                Text(text = message, style = textStyle)
            }
        }

        /**
         * Column drawn over a vector background; [content] fills the lower 85 % of it.
         */
        @Composable
        fun IllustratedPanel(
            modifier: Modifier,
            contentAlignment: Alignment,
            content: @Composable BoxScope.() -> Unit,
        ) {
            // The vector painter is drawn behind the column across its full measured size, so the
            // image stretches with the panel.
            val background = rememberVectorPainter(ImageVector.vectorResource(id = 2131165451))
            Column(
                modifier = modifier.drawBehind { with(background) { draw(size) } },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The two weights split the height 15 to 85. In a 400 dp tall panel the empty top
                // box takes 60 dp and the content box 340 dp, which the 16 dp vertical padding
                // shrinks to 308 dp of usable height.
                Box(Modifier.weight(0.15f))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.85f)
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                    contentAlignment = contentAlignment,
                ) {
                    content()
                }
            }
        }

        /** A text in its style, placed by the alignment. */
        @JvmStatic
        fun alignedText(modifier: Modifier, alignment: modifiers.ContentAlignment, style: text.TextStyleSpec, text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The style is cast to TextStyle, so any other TextStyleSpec passed in throws
            // ClassCastException at this point.
            Box(modifier, contentAlignment = alignment) { Text(text, style = style as androidx.compose.ui.text.TextStyle) }
        }

        /** A dialog's two choices: confirm while [enabled], and dismiss. */
        @JvmStatic
        fun DialogContent(modifier: Modifier, enabled: Boolean, onConfirm: app.ui.ScreenCallback, onDismiss: app.ui.ScreenCallback, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The confirm label responds to taps only while enabled is true; the cancel label
            // responds to taps every time.
            androidx.compose.foundation.layout.Row(modifier) {
                Text("OK", Modifier.clickable(enabled) { onConfirm() })
                Text("Cancel", Modifier.clickable { onDismiss() })
            }
        }

        /**
         * Repeatedly scrolls by [scrollDx] ahead of user input and then waits
         * [delayMillis]; runs until the calling coroutine is cancelled.
         */
        @JvmStatic
        suspend fun LazyListState.awaitIdle(scrollDx: Float, delayMillis: Long) {
            // Each pass scrolls with PreventUserInput, so a drag cannot break into that single
            // scrollBy, but the user can scroll during the delay between passes. With the defaults
            // of 2 px every 20 ms, the list moves at most about 100 px per second.
            while (true) {
                this@awaitIdle.scroll(MutatePriority.PreventUserInput) { scrollBy(scrollDx) }

                // delay is cancellable, so cancelling the calling coroutine ends the loop here
                // with a CancellationException.
                delay(delayMillis)
            }
        }

        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // Capacity is set to the number of pairs. A key that appears twice keeps the value of
            // its later pair.
            val b = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value of any intended type is stored as a null String under its key.
                    null -> b.putString(key, null)
                    is Boolean -> b.putBoolean(key, value)
                    is Byte -> b.putByte(key, value)
                    is Char -> b.putChar(key, value)
                    is Double -> b.putDouble(key, value)
                    is Float -> b.putFloat(key, value)
                    is Int -> b.putInt(key, value)
                    is Long -> b.putLong(key, value)
                    is Short -> b.putShort(key, value)
                    is Bundle -> b.putBundle(key, value)
                    is CharSequence -> b.putCharSequence(key, value)
                    is Parcelable -> b.putParcelable(key, value)
                    is BooleanArray -> b.putBooleanArray(key, value)
                    is ByteArray -> b.putByteArray(key, value)
                    is CharArray -> b.putCharArray(key, value)
                    is DoubleArray -> b.putDoubleArray(key, value)
                    is FloatArray -> b.putFloatArray(key, value)
                    is IntArray -> b.putIntArray(key, value)
                    is LongArray -> b.putLongArray(key, value)
                    is ShortArray -> b.putShortArray(key, value)
                    is Array<*> -> {
                        // componentType cannot be null here, because value is known to be an
                        // array.
                        val clazz = value::class.java.componentType!!
                        // Branch order matters. String arrays are checked before CharSequence
                        // arrays, so they use putStringArray. Any other array whose element type
                        // is Serializable is stored whole through putSerializable.
                        when {
                            Parcelable::class.java.isAssignableFrom(clazz) -> {
                                @Suppress("UNCHECKED_CAST")
                                val parcelables = value as Array<Parcelable>
                                b.putParcelableArray(key, parcelables)
                            }
                            String::class.java.isAssignableFrom(clazz) -> {
                                @Suppress("UNCHECKED_CAST")
                                val strings = value as Array<String>
                                b.putStringArray(key, strings)
                            }
                            CharSequence::class.java.isAssignableFrom(clazz) -> {
                                @Suppress("UNCHECKED_CAST")
                                val chars = value as Array<CharSequence>
                                b.putCharSequenceArray(key, chars)
                            }
                            Serializable::class.java.isAssignableFrom(clazz) -> {
                                b.putSerializable(key, value as Serializable)
                            }
                            else -> {
                                // canonicalName is null for local and anonymous classes, so the
                                // message can read "null" for them.
                                val valueType = clazz.canonicalName
                                throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> b.putSerializable(key, value)
                    is IBinder -> b.putBinder(key, value)
                    is Size -> b.putSize(key, value)
                    is SizeF -> b.putSizeF(key, value)
                    else -> {
                        // Branch order above decides the storage type. Bundle is matched before
                        // Parcelable, and a String is matched as CharSequence before Serializable,
                        // so it goes through putCharSequence. Only values that match no branch
                        // reach this throw.
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return b
        }

        /** Closes this, adding any close failure as suppressed to [e] when [e] is given. */
        fun Closeable?.closeFinally(e: Throwable?) {
            // A null receiver is a no-op, so callers can pass a resource that was never opened.
            if (this == null) return
            when (e) {
                // With no pending exception, a failure from close propagates to the caller as is.
                null -> close()
                else -> {
                    // With a pending exception, a close failure is attached to e as suppressed and
                    // not thrown, so the caller's own rethrow of e carries both.
                    try {
                        close()
                    } catch (closeException: Throwable) {
                        e.addSuppressed(closeException)
                    }
                }
            }
        }

        fun Double.convertDuration(sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val sourceTimeUnit = sourceUnit.toTimeUnit()
            val targetTimeUnit = targetUnit.toTimeUnit()
            // TimeUnit.convert truncates, so this count is 0 whenever the target unit is coarser
            // than the source. From seconds to milliseconds it is 1000, so 1.5 becomes 1500.0.
            val convert = targetTimeUnit.convert(1, sourceTimeUnit)
            return when {
                convert > 0L -> this * convert
                else -> this / sourceTimeUnit.convert(1, targetTimeUnit)
            }
        }

        /**
         * Returns the name given by the class's `@Navigator.Name` annotation,
         * caching it per class.
         */
        fun getNavigatorName(
            navigatorClass: Class<*>
        ): String {
            // Names are cached per class in the shared RouteRegistry map, so a class's annotation
            // is read only on its first successful lookup.
            val cache = RouteRegistry.navigatorNames
            return cache[navigatorClass] ?: run {
                val classAnnotation = navigatorClass.getAnnotation(
                    Navigator.Name::class.java
                )
                val classAnnotationName = classAnnotation?.value
                // A missing annotation and an empty name both throw. Nothing is cached for a class
                // that fails, so every call for it reads the annotation again and throws again.
                if (classAnnotationName.isNullOrEmpty()) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " +
                                navigatorClass.simpleName
                    )
                }
                cache[navigatorClass] = classAnnotationName
                classAnnotationName
            }
        }

        /**
         * The quiz body: the current question as ComposeScreenContent's lesson list kind shows it
         * (a single choice goes on once chosen, several on with the button), or a break question's
         * text over ScreenContent2's submit section; previous, and retry after an error.
         */
        @JvmStatic
        @Composable
        fun MediaPanel(
            modifier: Modifier?,
            state: QuizUiState,
            onSelect: (Any?, Any?) -> Any?,
            onSend: () -> Any?,
            onPrevious: () -> Any?,
            onRetry: () -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            Column((modifier ?: Modifier).fillMaxSize().padding(24.dp)) {
                // While a break question is shown it takes the counter's place; otherwise the
                // normal question does.
                val question = if (state.showBreakQuestion) state.breakQuestion else state.normalQuestion
                // The counter is 1-based, so position 2 of 5 reads "3 / 5". With no question, the
                // counter is left out.
                if (question != null) Text("${question.position + 1} / ${question.total}")
                // The first true branch wins. An error hides any question, a break question takes
                // priority over the loading spinner and handles loading itself, and the normal
                // question is shown only when neither applies.
                when {
                    state.showError -> PrimaryButton(text = stringResource(com.iamviva.app.R.string.try_again), onClick = { onRetry() })
                    state.showBreakQuestion -> {
                        // showBreakQuestion is taken to imply that breakQuestion is set; if it is
                        // null, the !! throws a NullPointerException.
                        Text(state.breakQuestion!!.title)
                        // AnimatedContent keyed on showLoading animates between the section's
                        // loading and non-loading forms instead of swapping them abruptly.
                        androidx.compose.animation.AnimatedContent(state.showLoading, label = "AnimationContent") {
                            app.account.ScreenContent2(app.account.SubmitSection(), onSend, 2)(this, it, currentComposer, 0)
                        }
                    }
                    state.showLoading -> androidx.compose.material3.CircularProgressIndicator()
                    state.normalQuestion != null -> {
                        val label = stringResource(com.iamviva.app.R.string.quiz_continue)
                        // Keyed on the question object, so moving to a different question animates
                        // from the old content to the new one.
                        androidx.compose.animation.AnimatedContent(state.normalQuestion, label = "AnimationContent") {
                            app.coursedetail.ComposeScreenContent(Modifier, onSelect, onSend, label, 2)(this, it, currentComposer, 0)
                        }
                    }
                }
                // The Previous button sits outside the when, so it is shown in every state,
                // including the error and loading states.
                PrimaryButton(text = "Previous", onClick = { onPrevious() })
            }
        }

        /** An icon's box: [content] placed by [alignment]. */
        @JvmStatic
        fun IconContainer(modifier: Modifier, alignment: e0.i_2, content: a0.a_2, composer: androidx.compose.runtime.Composer, changed: Int) {
            // content is called with the current composer and 0 for its changed flags, inside a
            // Box aligned by alignment.
            Box(modifier, contentAlignment = alignment) { content(androidx.compose.runtime.currentComposer, 0) }
        }

        /** A row of two actions: a tap on the first runs [onFirst], on the second [onSecond]. */
        @JvmStatic
        fun ActionRow(modifier: Modifier.Companion, onFirst: () -> Any?, onSecond: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
            // Because modifier's type is Modifier.Companion, only the empty Modifier can be passed
            // here. Each box carries nothing but its click handler.
            androidx.compose.foundation.layout.Row(modifier) {
                Box(Modifier.clickable { onFirst() })
                Box(Modifier.clickable { onSecond() })
            }
        }
    }

    /**
     * The overrides below treat -1 as "no parent", so implementations must return -1 when none
     * exists.
     */
    abstract fun findParent(arg1: Int): Int

    /**
     * The overrides below treat -1 as "no child", so implementations must return -1 when none
     * exists.
     */
    abstract fun findChild(arg1: Int): Int

    abstract fun unlinkNodes(arg1: ComposeNode, arg2: ComposeNode)

    abstract fun unlinkEdges(arg1: Edge, arg2: Edge)

    /**
     * The owner is nullable, so implementations must accept null as a valid owner.
     */
    abstract fun setNodeOwner(arg1: ComposeNode, arg2: Thread?)

    abstract fun setEdgeOwner(arg1: Edge, arg2: Thread?)

    override fun childOf(root: Int): Int {
        return this.findChild(root)
    }

    override fun parentOf(root: Int): Int {
        return this.findParent(root)
    }

    /**
     * The first -1 short-circuits, so findParent is never called with -1. If 5's parent is 3 and 3
     * has no parent, the result is -1; if 3's parent is 1, the result is 1.
     */
    override fun grandparentOf(root: Int): Int {
        val v = this.findParent(root)
        return if(v == -1) -1 else {
            val v2 = this.findParent(v)
            if(v2 == -1) -1 else v2
        }
    }

    /**
     * Mirrors grandparentOf with findChild: two hops, ending early with -1 when the first hop
     * finds no child.
     */
    override fun grandchildOf(root: Int): Int {
        val v = this.findChild(root)
        return if(v == -1) -1 else {
            val v2 = this.findChild(v)
            if(v2 == -1) -1 else v2
        }
    }

    /**
     * Every check takes nullable arguments, so how null is treated is left to each implementation.
     */
    abstract fun canLink(arg1: NodeGraph?, arg2: NodeListener?, arg3: NodeListener?): Boolean

    abstract fun canConnect(arg1: Link?, arg2: Node?, arg3: Node?): Boolean

    abstract fun canSwap(arg1: NodeGraph?, arg2: Any?, arg3: Any?): Boolean

    abstract fun canSwapValue(arg1: Link?, arg2: Any?, arg3: Any?): Boolean

    abstract fun canMerge(arg1: NodeGraph?, arg2: ComposeNode?, arg3: ComposeNode?): Boolean

    abstract fun canMoveEdge(arg1: Link?, arg2: Edge?, arg3: Edge?): Boolean

    /**
     * Both ends of a Link may come back null, so callers must handle a link with no tail or no
     * head.
     */
    abstract fun getTail(arg1: Link?): Node?

    abstract fun getHead(arg1: Link?): Edge?

    abstract fun size(): Int

    /**
     * size and isEmpty are implemented separately, and nothing here requires isEmpty to equal
     * size() == 0.
     */
    abstract fun isEmpty(): Boolean
}
