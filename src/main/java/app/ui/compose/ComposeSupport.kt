/*
 * Helper routines for a Compose UI layer, plus small utilities for logging, window flags, tracing
 * headers, HTTP protocol names, exceptions and polymorphic serialization. The composables chain
 * together: alignByDirection picks a mirroring side, wraps the content in a popup through
 * wrapInSurface, and draws it with showClickableBox. showClickableBox in turn gets its bitmap from
 * renderToBitmap, which keeps one bitmap, canvas and draw scope in static fields on b_2 and reuses
 * them across calls. showSubscriptionSheet drives a pager and an optional modal sheet from a
 * single state object and the caller's callbacks. The remaining functions are stateless converters
 * and wrappers, apart from the Android log check and the platform-version branching.
 */
package app.ui.compose

import M.A_2
import M.k
import M.l_2
import android.os.Build
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.Window
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import actions.HeaderAction as ScreenLogger
import header.HeaderContent as ScreenConfig
import app.subscription.ChoseSubscription
import app.ui.compose2.ComposeUtils
import app.theme.schemes.ColorKey as EmailState
import app.ui.form.FormFields
import app.ui.util.UiUtils
import app.webview.LessonListComposables
import io.sentry.G_2
import io.sentry.J1
import io.sentry.Q_2
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.ceil
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import okhttp3.Protocol

/**
 * Subclasses supply the interval list through intervals(), and getKey maps a flat item index onto
 * it.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class, InternalSerializationApi::class)
abstract class ComposeSupport {

    /**
     * getKey indexes into this list with a global item index, so every index passed to getKey must
     * fall inside one of its intervals.
     */
    abstract fun intervals(): IntervalList<LazyLayoutIntervalContent.Interval>

    // Uses the interval's own key for the index inside the interval, else a default key for the global index.
    fun getKey(index: Int): Any {
        val interval = intervals()[index]
        // For example, with intervals starting at 0 and 3, index 4 resolves to the second interval
        // with localIndex 1, so that interval's key lambda receives 1 rather than 4.
        val localIndex = index - interval.startIndex
        val key = interval.value.key?.invoke(localIndex)
        return key ?: getDefaultLazyLayoutKey(index)
    }

    companion object {

        @Composable
        @JvmStatic
        fun showSubscriptionSheet(
            uiState: ChoseSubscription,
            config: ScreenConfig,
            openBottomSheet: () -> Unit,
            dismissBottomSheet: () -> Unit,
            onSubscriptionSelected: (String?) -> Unit,
            onSubscribe: () -> Unit,
            logScreen: ScreenLogger
        ) {
            // The scope outlives recompositions, so the hide animation launched from the sheet
            // callbacks keeps running after the click handler returns.
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The pager shows exactly two pages, and pageCount reads the size of this list lazily
            // through a function reference.
            val items = listOf<@Composable () -> Unit>({
                ComposableLambdas.row(
                    uiState
                )
            }, {
                ComposableLambdas.row(uiState.feedbacks)
            })
            val pagerState = rememberPagerState(pageCount = items::size)
            ComposeUtils.renderPagerSection(
                Modifier,
                config,
                pagerState,
                !uiState.isSubmitButtonLoading,
                items,
                uiState.buttonLabel,
                openBottomSheet,
                logScreen
            )

            // The sheet is composed only while the state asks for it, and each of its callbacks
            // ends by calling dismissBottomSheet so the state can turn the flag off.
            if (uiState.showBottomSheet) {
                // The callback is remembered against its inputs, so it is rebuilt only when the
                // sheet state, the scope or the dismiss callback changes.
                val onBottomSheetDismissAction = remember<() -> Unit>(sheetState, scope, dismissBottomSheet) {
                    {
                        // invokeOnCompletion also runs when the hide is cancelled. Checking
                        // isVisible makes sure dismissBottomSheet fires only once the sheet has
                        // actually gone; if the user dragged it back, the flag stays set.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) dismissBottomSheet()
                        }
                    }
                }
                val onSubscriptionClickedAction =
                    remember<() -> Unit>(sheetState, scope, dismissBottomSheet, onSubscribe) {
                        {
                            // The subscribe callback runs before the hide animation starts, so it
                            // is not delayed by the animation or skipped if the animation is
                            // cancelled.
                            onSubscribe()
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) dismissBottomSheet()
                            }
                        }
                    }
                LessonListComposables.contentBlock(
                    null,
                    sheetState,
                    onBottomSheetDismissAction,
                    uiState,
                    onSubscriptionSelected,
                    onSubscriptionClickedAction
                )
            }
        }

        @Composable
        @JvmStatic
        fun showClickableBox(
            modifier: Modifier,
            iconVisible: () -> Boolean,
            isLeft: Boolean
        ) {
            // The spacer's fixed size comes from A_2, and touchTargetSize from alignByDirection is
            // applied to the modifier before this size is added.
            Spacer(
                modifier.size(A_2.a, A_2.b).composed {
                    drawWithCache {
                        // The bitmap is rebuilt only when the draw cache is invalidated, for
                        // example when the size changes, and the radius passed in is half the
                        // spacer's width.
                        val handleImage = renderToBitmap(this, size.width / 2f)
                        onDrawWithContent {
                            drawContent()
                            // iconVisible is called on every draw rather than during composition,
                            // so a change it reports only needs a redraw.
                            if (iconVisible()) {
                                // A horizontal scale of -1 around the draw area's centre mirrors
                                // the shape for left-facing handles; right-facing handles are
                                // drawn as rendered.
                                scale(if (isLeft) -1f else 1f, 1f) {
                                    drawImage(handleImage)
                                }
                            }
                        }
                    }
                }
            )
        }

        @Composable
        @JvmStatic
        fun showEmailForm(
            modifier: Modifier,
            uiState: EmailState,
            subject: String?,
            email: String,
            onEmailChange: (String) -> Unit,
            onSubmit: () -> Unit
        ) {
            // The field uses an email keyboard with autocorrect off. The Go action calls onSubmit,
            // so submitting from the keyboard matches whatever the caller does on submit.
            FormFields.textField(
                modifier = modifier,
                keyboardActions = KeyboardActions(onGo = { onSubmit() }),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Go
                ),
                label = subject,
                state = uiState,
                value = email,
                onValueChange = onEmailChange
            )
        }

        @Composable
        @JvmStatic
        fun wrapInSurface(
            positionProvider: l_2,
            alignment: Alignment,
            content: @Composable () -> Unit
        ) {
            // The position provider from k is kept across recompositions and rebuilt only when the
            // alignment or the incoming provider changes.
            val popupPositionProvider = remember(alignment, positionProvider) {
                k(alignment, positionProvider)
            }
            Popup(
                popupPositionProvider = popupPositionProvider,
                properties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false),
                content = content
            )
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            // Both log helpers prefix the tag, so the loggable check and the log call use the same
            // identifier.
            val identifier = "TRuntime.$tag"
            if (Log.isLoggable(identifier, Log.DEBUG))
                // The message is formatted only when the tag is loggable at debug level, so a
                // disabled tag costs no String.format call.
                Log.d(identifier, String.format(message, arg))
        }

        @JvmStatic
        fun logError(tag: String, message: String, exception: Exception) {
            val identifier = "TRuntime.$tag"
            if (Log.isLoggable(identifier, 6)) {
                // The message and exception are handed to s_2.d only when the prefixed tag passes
                // the isLoggable check at level 6.
                io.sentry.android.core.s_2.d(identifier, message, exception)
            }

        }

        @JvmStatic
        fun setLightStatusBar(window: Window, enabled: Boolean) {
            // The newest branch is checked first: SDK 35 and above go through f, SDK 30 to 34
            // through e, and older versions edit the decor view flags directly.
            if (Build.VERSION.SDK_INT >= 35) {
                k1.a_2.f(window, enabled)
            } else if (Build.VERSION.SDK_INT >= 30) {
                k1.a_2.e(window, enabled)
            } else {
                val decorView = window.decorView
                val visibility = decorView.systemUiVisibility
                // 0x700: LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
                decorView.systemUiVisibility =
                    if (enabled) visibility and 0x00000700.inv() else visibility or 0x00000700
            }
        }

        @Composable
        @JvmStatic
        fun alignByDirection(
            positionProvider: l_2,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            touchTargetSize: DpSize = DpSize.Unspecified,
            modifier: Modifier
        ) {
            // A start handle points left unless the direction or crossed handles flip it; an end handle is the opposite.
            val isLeft = if (isStartHandle) {
                (direction == ResolvedTextDirection.Ltr && !handlesCrossed) || (direction == ResolvedTextDirection.Rtl && handlesCrossed)
            } else {
                // An end handle is the exact negation of the start-handle rule, so the two handles
                // of one selection always face opposite sides.
                !((direction == ResolvedTextDirection.Ltr && !handlesCrossed) || (direction == ResolvedTextDirection.Rtl && handlesCrossed))
            }
            // A left-facing handle is anchored at its top-right corner and a right-facing one at
            // its top-left, which places the mirrored shape's square corner at the anchor.
            val boxAlignment =
                if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            // The semantics block from e_2 is rebuilt only when the handle side, the provider or
            // the facing changes.
            val semanticsProperties = remember(isStartHandle, positionProvider, isLeft) {
                M.e_2(positionProvider, isStartHandle, isLeft)
            }
            val semanticsModifier = modifier.semantics(mergeDescendants = false, properties = semanticsProperties)
            // The view configuration is read in the calling composition and provided again inside
            // the popup content, so the handle sees the same value as its caller.
            val viewConfiguration = LocalViewConfiguration.current
            wrapInSurface(
                positionProvider,
                boxAlignment
            ) {
                CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
                    showClickableBox(
                        if (touchTargetSize == DpSize.Unspecified) semanticsModifier
                        else semanticsModifier.size(touchTargetSize),
                        { true },
                        isLeft
                    )
                }
            }
        }

        @JvmStatic
        fun roundCorners(modifier: Modifier, degrees: Float): Modifier {
            // A zero angle returns the modifier unchanged and avoids adding a graphics layer; any
            // other value rotates the content about the z-axis by that many degrees.
            return if (degrees != 0f) {
                modifier.graphicsLayer(rotationZ = degrees)
            } else modifier
        }

        // Packs both float bit patterns into one long, the first in the high 32 bits.
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long =
            (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                    /**
                     * The mask is needed because toLong sign-extends. For example, -1f has raw
                     * bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and overwrite f1's
                     * half. packFloats(1f, 2f) yields 0x3F80000040000000.
                     */
                    java.lang.Float.floatToRawIntBits(f2).toLong().and(0xffffffffL)

        @JvmStatic
        fun createDebugMetaInfo(
            hub: G_2,
            url: String,
            list: List<String>?,
            span: Q_2?
        ): io.sentry.internal.debugmeta.c_2? {
            // The method returns null unless trace sampling is on and the URL matches one of the
            // configured propagation targets.
            val sentryOptions = hub.G()
            val options = if (sentryOptions.isTraceSampling &&
                UiUtils.matchesAnyPattern(url, sentryOptions.tracePropagationTargets)
            ) {
                val currentOptions = hub.G()
                // A span is used only when one is given and its s() check is false. In every other
                // case the data comes from the callback path below.
                if (span != null && !span.s()) {
                    io.sentry.internal.debugmeta.c_2(
                        span.g(),
                        23,
                        span.x(list)
                    )
                } else {
                    // otherwise use the propagation data of the current scope
                    val holder = Y2.u_2()
                    // The holder field is cleared first, so a callback that stores nothing leaves
                    // it null and the method returns null.
                    holder.t = null
                    hub.A(io.sentry.android.core.cache.a_2(holder, 6, currentOptions))
                    // hub.A fills the holder through the callback, and this read afterwards relies
                    // on that fill having happened by the time A returns.
                    val context = holder.t as W5.g_2?
                    if (context != null) {
                        val propagated = context.d as R4.Z_2?
                        val headers = propagated?.let { C1.t_2.a(it, list) }
                        io.sentry.internal.debugmeta.c_2(
                            W5.g_2(
                                context.b as io.sentry.protocol.t_2,
                                context.c as J1,
                                null,
                                21
                            ),
                            23,
                            headers
                        )
                    } else null
                }
            } else null
            return options
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            // Matching is exact and case-sensitive, so for example "HTTP/1.1" or an empty string
            // falls through to the IOException.
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        fun addSuppressedCompat(runningException: Throwable, exception: Throwable) {
            // Adding an exception as suppressed to itself is skipped, since
            // Throwable.addSuppressed rejects self-suppression.
            if (runningException !== exception) {
                val sdkVersion = x7.a_2.a
                // An unknown SDK version (null) takes the addSuppressed path. Below 19, the
                // function stored in w7.a_2.a is used instead, and nothing happens if that
                // function is null.
                if (sdkVersion != null && sdkVersion < 19) {
                    w7.a_2.a?.invoke(runningException, exception)
                } else {
                    runningException.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun stackTraceToString(it: Throwable): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            it.printStackTrace(printWriter)
            // The flush makes sure all printed text has reached the StringWriter before it is
            // read.
            printWriter.flush()
            return stringWriter.toString()
        }

        // Draws into a shared cached bitmap, recreated only when it is too small.
        @JvmStatic
        fun renderToBitmap(drawScope: CacheDrawScope, size: Float): ImageBitmap {
            // The pixel size is twice the rounded-up radius. For example, 10.4 becomes 11 and then
            // 22, so the bitmap holds a full circle of diameter 22.
            val sizing = ceil(size).toInt() * 2

            var imageBitmap = b_2.a
            var canvas = b_2.b
            var canvasDrawScope = b_2.c
            // An existing bitmap is kept when it is at least this large, so the returned bitmap
            // can be bigger than requested, and every caller gets the same object back until it is
            // replaced.
            if (imageBitmap == null || canvas == null ||
                sizing > imageBitmap.width || sizing > imageBitmap.height
            ) {
                imageBitmap = ImageBitmap(sizing, sizing, ImageBitmapConfig.Alpha8)
                b_2.a = imageBitmap
                canvas = Canvas(imageBitmap)
                b_2.b = canvas
            }
            // The draw scope is created once and kept independently of the bitmap, so it survives
            // bitmap reallocation.
            if (canvasDrawScope == null) {
                canvasDrawScope = CanvasDrawScope()
                b_2.c = canvasDrawScope
            }
            // The draw area is the whole bitmap, not just the requested size, so the clear step
            // below wipes any larger shape left by an earlier call.
            canvasDrawScope.draw(
                drawScope,
                drawScope.layoutDirection,
                canvas,
                Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
            ) {
                // Only alpha is stored in an Alpha8 bitmap, so these colours matter only for their
                // alpha: Clear empties everything, and the opaque shapes set full coverage.
                drawRect(color = Color.Black, size = this.size, blendMode = BlendMode.Clear)
                drawRect(color = Color(0xFF000000), size = Size(size, size))
                // A circle centred at (size, size), joined with the top-left square, forms a round
                // shape with one square corner at the origin; showClickableBox mirrors it to face
                // the other way.
                drawCircle(color = Color(0xFF000000), radius = size, center = Offset(size, size))
            }
            return imageBitmap
        }

        @JvmStatic
        fun <T : Any> requirePolymorphicSerializer(
            serializer: AbstractPolymorphicSerializer<T>,
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            // The subtype is looked up from the runtime value. On a miss,
            // throwSubtypeNotRegistered always throws, so this never returns null.
            return serializer.findPolymorphicSerializerOrNull(encoder, value) ?: run {
                val subClass = value::class
                // Anonymous and local classes have no simple name, so toString supplies the class
                // description instead.
                throwSubtypeNotRegistered(subClass.simpleName ?: subClass.toString(), serializer.baseClass)
            }
        }


        /**
         * All four edges count as inside, unlike Rect.contains, which excludes the right and
         * bottom edges. For example, the point (right, bottom) returns true here.
         */
        @JvmStatic
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean = x >= rect.left && x <= rect.right &&
                y >= rect.top && y <= rect.bottom


        @JvmStatic
        fun <T : Any> requireSerializerByName(
            serializer: AbstractPolymorphicSerializer<T>,
            decoder: CompositeDecoder,
            name: String?
        ): DeserializationStrategy<T> {
            // A null name, for example when the type discriminator is absent, finds no serializer
            // and is passed as is into the not-registered exception.
            return serializer.findPolymorphicSerializerOrNull(decoder, name)
                ?: throwSubtypeNotRegistered(name, serializer.baseClass)
        }


    }
}
