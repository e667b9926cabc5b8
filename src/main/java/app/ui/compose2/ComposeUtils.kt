/*
 * Gathers shared helpers behind an abstract base whose integer kind decides how instances hash and
 * print. Its companion holds Compose screens and the card layouts built on renderCardContainer,
 * plus a lifecycle observer that mirrors navigation entries into a snapshot list. It also holds
 * pointer and drag-and-drop helpers, thin okio and reflection adapters, a cookie-style date parser
 * and Lottie keyframe track builders. The date parser uses indexOfSpecialChar to split its input
 * into tokens and matches them against the private patterns declared last, and the gradient track
 * builder uses sortAndDedupe to align stop positions. The helpers share no mutable state.
 */
package app.ui.compose2

import actions.HeaderAction
import android.text.InputFilter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.parser.ColorParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.GradientColorParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.KeyframesParser
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.iamviva.app.ui.theme.ColorName
import app.ui.components.PrimaryButton
import components.StepIndicator
import header.HeaderContent
import io.sentry.ILogger
import io.sentry.SentryLevel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.internal.UTC
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import onboarding.OnboardingHeader
import pager.PagerIndicator
import palette.LocalAppColors
import app.learning.CustomProgram as MyCustomProgram
import app.learning.Program
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.reflect.KClass

/**
 * kind is fixed at construction and is read only by hashCode and toString below.
 */
abstract class ComposeUtils (
    val kind: Int
) {

    /**
     * Subclasses supply these three operations; no code in this class calls them.
     */
    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun setEnabledState(enabled: Boolean)
    abstract fun setSelectedState(selected: Boolean)

    // Kind 9 derives both its hash and its text from the runtime class name.
    override fun hashCode(): Int = when (kind) {
        // All instances of the same subclass with kind 9 get the same hash because they hash the
        // class's simple name; equals is not overridden, so those instances still compare by
        // identity.
        9 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        // Yields only the simple name without the package, so a subclass named Foo prints as Foo.
        9 -> this::class.simpleName!!
        else -> super.toString()
    }
    companion object {
        @Composable
        @JvmStatic
        fun renderPagerSection(
            modifier: Modifier,
            headerContent: HeaderContent,
            pagerState: PagerState,
            isButtonEnabled: Boolean,
            pages: List<@Composable () -> Unit>,
            buttonLabel: String,
            onButtonClick: () -> Unit,
            headerAction: HeaderAction
        ) {
            // The header and the full-size Column are stacked in the same Box, not placed one
            // below the other, so the pager area begins at the Box's top edge and the Column is
            // drawn over the header.
            Box(modifier.fillMaxSize()) {
                OnboardingHeader(Modifier.padding(24.dp), headerContent, headerAction)
                Column(Modifier.fillMaxSize()) {
                    // weight(1f) gives the pager whatever height the indicator and button leave.
                    // The page number indexes pages directly, so pages needs an entry for every
                    // page index that pagerState can report.
                    HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                        pages[page]()
                    }
                    PagerIndicator(Modifier.padding(top = 8.dp), pagerState)
                    // The navigation-bar inset is added to the fixed 24dp margins, so the button
                    // stays clear of the system bar.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
                        enabled = isButtonEnabled,
                        textStyle = MaterialTheme.typography.labelLarge.copy(textAlign = TextAlign.Center),
                        text = buttonLabel,
                        onClick = onButtonClick
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun renderSessionCard(
            modifier: Modifier = Modifier,
            title: String,
            session: String,
            cardColor: ColorName,
            textColor: ColorName,
            imageUrl: String,
            onCardClick: () -> Unit
        ) {
            // Session, swipeable and placeholder cards all go through renderCardContainer, so they
            // share its height, padding and step indicator.
            renderCardContainer(modifier) {
                SessionCardContent(cardColor, textColor, imageUrl, title, session, onCardClick)
            }
        }

        @Composable
        @JvmStatic
        fun renderSwipeableSessionCard(
            modifier: Modifier = Modifier,
            title: String,
            session: String,
            cardColor: ColorName,
            textColor: ColorName,
            imageUrl: String,
            isSwipeEnabled: Boolean,
            onCardSwipe: () -> Unit,
            onCardClick: () -> Unit
        ) {
            renderCardContainer(modifier) {
                SwipeableSessionCardContent(
                    cardColor, textColor, imageUrl, title, session, isSwipeEnabled, onCardSwipe, onCardClick
                )
            }
        }

        @Composable
        @JvmStatic
        fun renderCardContainer(
            modifier: Modifier = Modifier,
            content: @Composable RowScope.() -> Unit
        ) {
            // Every card row has a fixed height of 154dp, with 16dp at the start and 24dp at the
            // end.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(154.dp)
                    .padding(start = 16.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The indicator always shows index 0, not completed and not last, in the theme's
                // primary color, whatever card follows it.
                StepIndicator(
                    index = 0,
                    isCompleted = false,
                    isLast = false,
                    color = LocalAppColors.current.primary
                )
                Spacer(Modifier.width(16.dp))
                // content runs in RowScope after a 16dp gap, so it can use weight or alignment
                // modifiers inside the row.
                content()
            }
        }

        @Composable
        @JvmStatic
        fun renderPlaceholderCard(modifier: Modifier = Modifier) {
            renderCardContainer(modifier) {
                PlaceholderCardContent()
            }
        }

        @Composable
        @JvmStatic
        fun renderDialogNavHost(dialogNavigator: DialogNavigator) {
            DialogHost(dialogNavigator)
        }

        /**
         * Keeps [backStackEntries] in sync with the lifecycle of each entry in
         * [transitionsInProgress]: started entries are added, stopped ones removed.
         */
        @Composable
        @JvmStatic
        fun renderBackStackEntries(
            backStackEntries: SnapshotStateList<NavBackStackEntry>,
            transitionsInProgress: List<NavBackStackEntry>
        ) {
            // In inspection mode any lifecycle event adds the entry, so an entry is listed after
            // its first event even if it never reaches ON_START.
            val isInspecting = LocalInspectionMode.current
            for (entry in transitionsInProgress) {
                // Keyed on the entry's lifecycle, so a new observer is attached when that object
                // changes and the old one is removed in onDispose. Entries that drop out of
                // transitionsInProgress leave composition and lose their observer.
                DisposableEffect(entry.lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (isInspecting && !backStackEntries.contains(entry)) {
                            backStackEntries.add(entry)
                        }
                        // The contains check keeps duplicates out of the list, for example when
                        // the inspection branch has already added the entry for this same event.
                        if (event == Lifecycle.Event.ON_START && !backStackEntries.contains(entry)) {
                            backStackEntries.add(entry)
                        }
                        // Removing an entry that is not in the list leaves the list unchanged.
                        if (event == Lifecycle.Event.ON_STOP) {
                            backStackEntries.remove(entry)
                        }
                    }
                    // A LifecycleRegistry replays the events up to its current state to a new
                    // observer, so an entry that has already started is added right away.
                    entry.lifecycle.addObserver(observer)
                    onDispose {
                        entry.lifecycle.removeObserver(observer)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun renderProgramList(
            modifier: Modifier = Modifier,
            paddingValues: PaddingValues,
            myCustomProgram: MyCustomProgram?,
            programs: List<Program>,
            onMyCustomProgramClick: (MyCustomProgram) -> Unit,
            onProgramClick: (Program) -> Unit
        ) {
            // Bottom content padding is the caller's bottom inset plus 24dp, so a 56dp inset gives
            // 80dp.
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = 24.dp,
                    bottom = paddingValues.calculateBottomPadding() + 24.dp
                )
            ) {
                // myCustomProgram may be null; it is passed on unchanged together with its
                // callback.
                programListItems(programs, onProgramClick, myCustomProgram, onMyCustomProgramClick)
            }
        }

        /**
         * Waits for a secondary-button press in which every pointer change has just gone down,
         * and returns the first of those changes.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.waitForContent(): PointerInputChange {
            // The loop exits only through a matching event, or when cancellation of the
            // pointer-input coroutine ends the suspension.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // The secondary button must be held and every change must be a fresh press. A new
                // finger going down while another pointer is already down is therefore ignored.
                if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
                    return event.changes[0]
                }
            }
        }

        /** Whether [offset], in root coordinates, lies within the bounds of the node's layout. */
        @JvmStatic
        fun isOffsetInsideLayout(node: DragAndDropModifierNode, offset: Offset): Boolean {
            // Both attachment checks return false before coordinates are read, so a detached node
            // never counts as a hit.
            if (!node.node.isAttached) return false
            val coordinates = node.requireLayoutNode().coordinates
            if (!coordinates.isAttached) return false
            val size = coordinates.size
            val topLeft = coordinates.positionInRoot()
            val x1 = topLeft.x
            val y1 = topLeft.y
            val x2 = x1 + size.width
            val y2 = y1 + size.height
            // The bounds are inclusive on all edges. A layout at (10, 20) of size 100 by 50
            // accepts x from 10 to 110 and y from 20 to 70, so (110, 70) counts as inside.
            return offset.x in x1..x2 && offset.y in y1..y2
        }

        @JvmStatic
        suspend fun awaitCloseAndInvoke(scope: ProducerScope<*>, function: () -> Unit) {
            // Suspends until the channel is closed or the producer is cancelled, then runs
            // function once.
            scope.awaitClose(function)
        }

        /**
         * okio buffering holds writes until flush, emit or close pushes them to the underlying
         * sink.
         */
        @JvmStatic
        fun bufferSink(sink: Sink): BufferedSink = sink.buffer()

        @JvmStatic
        fun bufferSource(source: Source): BufferedSource = source.buffer()

        /**
         * True only when the error has both a cause and a message, and the message contains the
         * getsockname failure text.
         */
        @JvmStatic
        fun isGetsockNameFailure(e: AssertionError): Boolean = e.cause != null && e.message != null && e.message!!.contains("getsockname failed")

        @JvmStatic
        @Throws(IOException::class)
        fun newSocketReader(socket: Socket): Source = socket.source()

        @JvmStatic
        @Throws(IOException::class)
        fun newSocketWriter(socket: Socket): Sink = socket.sink()

        /**
         * The returned Source is unbuffered; bufferSource adds a buffer for line or typed reads.
         */
        @JvmStatic
        fun wrapInputStream(stream: InputStream): Source = stream.source()

        /**
         * For Int::class this gives the primitive int class, which getWrapperJavaClass maps to its
         * boxed type instead.
         */
        @JvmStatic
        fun getJavaClass(c: KClass<*>): Class<*> = c.java

        @JvmStatic
        fun getWrapperJavaClass(c: KClass<*>): Class<*> {
            val raw = c.java
            // Primitive classes are matched by their Java name, so int maps to java.lang.Integer
            // and void to java.lang.Void. Reference classes are returned unchanged.
            return if (raw.isPrimitive) {
                when (raw.name) {
                    "double" -> Double::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.javaObjectType
                    "boolean" -> Boolean::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    else -> raw
                }
            } else raw
        }

        @JvmStatic
        fun logTypeMismatch(c: Class<*>, o: Any?, hint: ILogger) {
            // A String checked against Integer logs "java.lang.String is not java.lang.Integer"; a
            // null o is reported as Hint.
            hint.log(
                SentryLevel.DEBUG,
                "%s is not %s",
                if (o != null) o.javaClass.canonicalName else "Hint",
                c.canonicalName
            )
        }

        /**
         * Returns the index of the first character in [from, to) whose date-character
         * classification equals `!inQuote`, or [to] if there is none.
         */
        @JvmStatic
        fun indexOfSpecialChar(from: Int, to: Int, input: String, inQuote: Boolean): Int {
            // The range is half-open, so an empty or inverted range returns to at once.
            for (i in from until to) {
                val c = input[i]
                // Date characters are digits, ASCII letters, colon, control characters other than
                // tab, and DEL or anything above it. Every other character, such as a space, comma
                // or hyphen, is a delimiter. With inQuote false the method finds the next date
                // character; with true it finds the next delimiter.
                val isSpecial = (c < ' ' && c != '\t') || c >= '\u007f'
                        || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (isSpecial == !inQuote) return i
            }
            return to
        }

        /**
         * Alpha and color values use a scale of 1, so parsed numbers are kept as they are.
         */
        @JvmStatic
        fun createAlphaTrack(reader: JsonReader, composition: LottieComposition): AnimatableIntegerValue =
            AnimatableIntegerValue(KeyframesParser.parse(reader, composition, 1f, IntegerParser.INSTANCE, false))

        @JvmStatic
        fun createColorTrack(reader: JsonReader, composition: LottieComposition): AnimatableColorValue =
            AnimatableColorValue(KeyframesParser.parse(reader, composition, 1f, ColorParser.INSTANCE, false))

        /** Parses a cookie expiry date from the first [dayRangeEnd] characters of [value]. */
        @JvmStatic
        fun parseCookieDate(dayRangeEnd: Int, value: String): Long {
            // -1 marks a field not yet found; each require check below rejects a field still at
            // -1.
            var second = -1
            var minute = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var year = -1

            var timeFound = false
            var dayOfMonthFound = false
            var monthFound = false
            var yearFound = false

            // One matcher is reused for every token: usePattern switches its pattern, and region
            // limits each match to the current token.
            val matcher = TIME_PATTERN.matcher(value)

            // Skips leading delimiters. If no date character exists, position equals dayRangeEnd
            // and the loop never runs.
            var position = indexOfSpecialChar(0, dayRangeEnd, value, inQuote = false)

            while (position < dayRangeEnd) {
                // end is the first delimiter after position, so the token is [position, end).
                // "Wed, 09 Jun 2021 10:18:14 GMT" splits into Wed, 09, Jun, 2021, 10:18:14 and
                // GMT.
                val end = indexOfSpecialChar(position + 1, dayRangeEnd, value, inQuote = true)
                matcher.region(position, end)

                // Each token fills at most one field, tried in the order time, day, month, year,
                // and each field keeps only its first match. 09 becomes the day because day is
                // tried before year, while 2021 is too long for the day pattern and becomes the
                // year. Tokens that match nothing, such as Wed and GMT, are skipped.
                if (!timeFound && matcher.usePattern(TIME_PATTERN).matches()) {
                    timeFound = true
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (!dayOfMonthFound && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
                    dayOfMonthFound = true
                    dayOfMonth = matcher.group(1).toInt()
                } else if (!monthFound && matcher.usePattern(MONTH_PATTERN).matches()) {
                    monthFound = true
                    // The pattern text serves as a lookup table: five characters come before jan,
                    // and each name plus its bar takes four. So jan at index 5 gives 1, jun at 25
                    // gives 6 and dec at 49 gives 12.
                    month = MONTH_PATTERN.pattern().indexOf(matcher.group(1).lowercase(Locale.US)) / 4
                } else if (!yearFound && matcher.usePattern(YEAR_PATTERN).matches()) {
                    yearFound = true
                    year = matcher.group(1).toInt()
                }

                position = indexOfSpecialChar(end + 1, dayRangeEnd, value, inQuote = false)
            }

            // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000
            // to 2069. So 99 gives 1999 and 05 gives 2005.
            if (year in 70..99) {
                year += 1900
            }

            if (year in 0..69) {
                year += 2000
            }

            // Each failed require throws IllegalArgumentException, so a missing or out-of-range
            // field fails instead of falling back to a default.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar = GregorianCalendar(UTC)
            // With leniency off, a date such as 31 February throws when timeInMillis computes the
            // fields, instead of rolling over into March.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // Calendar months start at 0, so month 6 from the parser becomes Calendar value 5,
            // which is June.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)

            // The result counts milliseconds since the epoch in UTC, with whole-second precision.
            return calendar.timeInMillis
        }

        /**
         * Parses gradient keyframes and gives the start and end colors of each keyframe
         * the same set of stop positions so that they can be interpolated.
         */
        @JvmStatic
        fun createMergedTrack(reader: JsonReader, composition: LottieComposition, points: Int): AnimatableGradientColorValue {
            val keyframes = KeyframesParser.parse(reader, composition, 1f, GradientColorParser(points), false)
            var i = 0
            while (i < keyframes.size) {
                var keyframe = keyframes[i]
                val startValue = keyframe.startValue
                val endValue = keyframe.endValue
                // Only keyframes with both values present and different stop counts are rewritten;
                // keyframes whose counts already match are left as parsed.
                if (startValue != null && endValue != null && startValue.positions.size != endValue.positions.size) {
                    // Start stops [0, 0.5, 1] and end stops [0, 1] merge to [0, 0.5, 1], and both
                    // colors are copied onto that shared set.
                    val mergedPositions = sortAndDedupe(startValue.positions, endValue.positions)
                    keyframe = keyframe.copyWith(
                        startValue.copyWithPositions(mergedPositions),
                        endValue.copyWithPositions(mergedPositions)
                    )
                }
                // The parser's list is overwritten slot by slot, so its size and order stay the
                // same.
                keyframes[i] = keyframe
                i++
            }
            return AnimatableGradientColorValue(keyframes)
        }

        /**
         * When isDp is true, parsed floats are multiplied by the device's dp factor; otherwise
         * they keep a scale of 1.
         */
        @JvmStatic
        fun createSpringTrack(reader: JsonReader, composition: LottieComposition, isDp: Boolean): AnimatableFloatValue =
            AnimatableFloatValue(
                KeyframesParser.parse(reader, composition, if (isDp) Utils.dpScale() else 1f, FloatParser.INSTANCE, false)
            )

        /**
         * Point values are always scaled by the dp factor, and the final flag is true here, unlike
         * in the other track builders.
         */
        @JvmStatic
        fun createSimpleTrack(reader: JsonReader, composition: LottieComposition): AnimatablePointValue =
            AnimatablePointValue(KeyframesParser.parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE, true))

        /**
         * Returns a sorted float array combining `a` and `b`, with duplicates
         * removed.
         */
        internal fun sortAndDedupe(a: FloatArray, b: FloatArray): FloatArray {
            // Concatenating and then sorting puts duplicates next to each other: [0, 0.5, 1] and
            // [0, 1] become [0, 0, 0.5, 1, 1].
            var length = a.size + b.size
            val result = FloatArray(length)
            System.arraycopy(a, 0, result, 0, a.size)
            System.arraycopy(b, 0, result, a.size, b.size)
            Arrays.sort(result)

            // Remove duplicates.
            var last = Float.NaN
            // last starts as NaN, which is unequal to every float, so the first value is always
            // kept. NaN inputs, which sorting moves to the end, are each kept as well.
            var index = 0
            for (i in 0 until length) {
                val value = result[i]
                // Only values that differ from the previous kept value are moved to the front;
                // index ends as the count of distinct values, 3 in the example.
                if (value != last) {
                    last = result[i]
                    result[index++] = last
                }
            }
            length = index
            // Two empty inputs give an empty array.
            return result.copyOfRange(0, length)
        }

        /**
         * The kind with no special handling; only 9 changes hashCode and toString.
         */
        const val KIND_DEFAULT: Int = 0

        // okhttp3.Cookie keeps its date patterns private; parseCookieDate reads the same ones here.
        private val YEAR_PATTERN = java.util.regex.Pattern.compile("(\\d{2,4})[^\\d]*")
        /**
         * Case-insensitive and followed by .*, so Jun, June and JUN all match. parseCookieDate
         * reads the month number from this pattern's own text, so editing or reordering the names
         * changes the result.
         */
        private val MONTH_PATTERN = java.util.regex.Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
        /**
         * One or two digits with optional trailing non-digits, so 09 and 9th match while 2021 does
         * not.
         */
        private val DAY_OF_MONTH_PATTERN = java.util.regex.Pattern.compile("(\\d{1,2})[^\\d]*")
        /**
         * Three colon-separated groups of one or two digits, such as 10:18:14, which supply the
         * hour, minute and second.
         */
        private val TIME_PATTERN = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    }
}
