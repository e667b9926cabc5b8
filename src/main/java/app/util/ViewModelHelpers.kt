/*
 * Collects unrelated helpers: functions that take a composer and a changed bit mask, and plain
 * utilities for streams, temp files, image scaling, block doubling, HTTP status lines, coroutine
 * results and analytics. Five of them build a dirty mask: showCloseableContent,
 * showHighlightedText, provideLocalState, handleBackPress and showScaffoldWithClose. Each of these
 * skips its body when the mask shows nothing changed and composer.x() is true. Those functions and
 * showLottieAnimation cache objects through composer.G() and composer.Z(), treating S.m_2.a as the
 * nothing-stored marker, and end by giving a restart object to the scope returned by composer.r().
 * copyRawResourceToFile feeds copyStreamToFile, and both release their streams through
 * closeQuietly in finally blocks.
 */
package app.util

import androidx.compose.ui.text.style.ResolvedTextDirection
import analytics.api.AnalyticsEvent
import analytics.TrackerManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Matrix
import android.net.Uri
import android.os.StrictMode
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import closebutton.CloseButtonContent
import closebutton.CloseButtonRestartLambda
import closebutton.CloseButtonStyle
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import app.ui.ContentLambda2
import app.ui.Highlight
import app.ui.HighlightClickHandler
import app.ui.NavigationLambdaDispatcher
import app.ui.NullableAction
import app.ui.TextAction
import app.ui.TextData
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ProtocolException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import media.playback.MediaState
import scaffold.ScaffoldHelpers

/**
 * Helper functions for ViewModels and other classes.
 */
object ViewModelHelpers {

    /**
     * Shows a close control inside a full-size box, either as an icon button or as a clickable image.
     */
    fun showCloseableContent(
        modifier: e0.r_2,
        style: CloseButtonStyle,
        onClose: () -> Unit,
        composer: S.q_2,
        changed: Int
    ) {
        composer.R(197486371)
        // Each parameter owns a slot in the mask: modifier the low bits, style 0x30, onClose
        // 0x180. When the caller left a slot at zero, the composer comparison sets it to the
        // higher value (4, 32, 256) for a change or the lower one (2, 16, 128) for no change. When
        // the caller already filled a slot, its value is kept as is.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.f(style)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.h(onClose)) 256 else 128
        }

        // If all three slots report no change, the mask is 2 | 16 | 128 = 146. Bit 0 must also be
        // clear. Only then, and only when composer.x() returns true, is the body replaced by a
        // single composer.K() call.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            // The caller's modifier gets a ZIndexElement appended before z.c_2.h wraps it. The
            // result is materialized against the composer below and stored as the node's last
            // property.
            val boxModifier = z.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).k(ZIndexElement()))
            val measurePolicy = z.n_2.e(e0.b_2.t, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.a_2.d(composer, boxModifier)
            val nodeFactory = D0.i_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            S.e_2.U(D0.i_2.f, composer, measurePolicy)
            S.e_2.U(D0.i_2.e, composer, localMap)
            val setKeyHash = D0.i_2.h_2
            // The key hash is written again only when composer.O is set or the value stored by
            // composer.G() differs from the current composer.P, so an unchanged hash causes no
            // extra write.
            if (composer.O || composer.G() != keyHash) {
                s.a_2.h(keyHash, composer, keyHash, setKeyHash)
            }
            S.e_2.U(D0.i_2.c, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val ordinal = style.ordinal
            val base = e0.o_2.t
            // Only ordinals 0 and 1 of CloseButtonStyle are handled. Ordinal 0 builds the
            // icon-button branch and ordinal 1 the clickable-image branch. Any other ordinal
            // throws whatever d3.a_2.c returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw d3.a_2.c(composer, 476594683, false)
                }
                composer.P(1890501665)
                val clipped = Y6.e_2.p(boxScope.a(base, e0.b_2.y), F.e_2.a(50))
                // The onClose slot starts at bit 6, so a changed onClose (4) appears as 4 << 6 =
                // 256. In that case, or when nothing is cached yet, a fresh click action is
                // created so the image always calls the latest onClose.
                val onCloseChanged = (dirty and 0x380) == 256
                var clickAction = composer.G()
                if (onCloseChanged || clickAction === S.m_2.a) {
                    clickAction = NullableAction(object : functions.ClickCallback { override fun invoke() = onClose() }, 13)
                    composer.Z(clickAction)
                }
                val clickable = androidx.compose.foundation.a_2.e(clipped, false, null, null, clickAction as () -> Unit, 7)
                // The image is given the fixed content description "Close button" and the resource
                // id 2131165311. The value 48 is the changed mask passed on to J6.e_2.e.
                J6.e_2.e(M6.e_2.w(2131165311, 0, composer), "Close button", clickable, null, null, 0.0f, null, composer, 48, 120)
                composer.p(false)
            } else {
                composer.P(1889595566)
                val sized = androidx.compose.foundation.layout.c_2.h(boxScope.a(base, e0.b_2.w), 40f)
                val colorsLocal = P.s_2.a
                // The button colours come from two fields of the P.q_2 value read twice through
                // composer.k(colorsLocal). The mask dirty shr 6 and 0xe moves the onClose slot
                // into the callee's first slot, for example 256 becomes 4.
                P.l0_2.f(
                    onClose,
                    sized,
                    false,
                    P.l0_2.m((composer.k(colorsLocal) as P.q_2).p, (composer.k(colorsLocal) as P.q_2).o, composer),
                    CloseButtonContent.icon,
                    composer,
                    dirty shr 6 and 0xe or 0x30000,
                    20
                )
                composer.p(false)
            }
            composer.p(true)
        }

        // The restart object is built from the original changed value rather than dirty. Its
        // trailing 1 sets it apart from the 0 used by showScaffoldWithClose, which shares the
        // CloseButtonRestartLambda type.
        val scope = composer.r()
        if (scope != null) {
            scope.d = CloseButtonRestartLambda(modifier, style, onClose, changed, 1)
        }
    }

    /**
     * Renders text with highlighted portions as clickable links.
     *
     * @param text The full text string to render.
     * @param highlights A list of [Highlight] objects defining the substrings to highlight and their styles.
     */
    fun showHighlightedText(
        text: String,
        highlights: List<Highlight>,
        modifier: e0.r_2,
        style: M0.H_2,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: (M0.E_2) -> Unit,
        composer: S.q_2,
        changed: Int
    ) {
        composer.R(-1560273350)
        // Unlike the other functions here, this mask is not gated on the caller's slots. Text,
        // highlights and style are always compared, and the fixed bits 0xdb6000 fill the slots of
        // the remaining parameters.
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(highlights)) 32 else 16) or
            (if (composer.f(style)) 2048 else 1024) or 0xdb6000
        var currentSoftWrap = softWrap
        var currentOverflow = overflow
        var currentMaxLines = maxLines
        val layoutCallback: (M0.E_2) -> Unit

        // The body is skipped only when the masked bits equal 0x492492, that is, every compared
        // slot holds its lower value, and composer.x() is true. In that case the caller's
        // onTextLayout is kept as the layout callback for the restart object.
        if ((0x492493 and dirty) == 4793490 && composer.x()) {
            composer.K()
            layoutCallback = onTextLayout
        } else {
            val empty = S.m_2.a
            var rememberedCallback = composer.G()
            if (rememberedCallback === empty) {
                // The layout callback is a NavigationLambdaDispatcher(4) created on the first
                // composition and reused afterwards, because it is rebuilt only while nothing is
                // cached.
                rememberedCallback = NavigationLambdaDispatcher(4)
                composer.Z(rememberedCallback)
            }
            layoutCallback = rememberedCallback as (M0.E_2) -> Unit

            val displayableSegments = ArrayList<TextData>()

            // With no highlights the whole string becomes one plain segment in the given style,
            // and no link annotation is produced later.
            if (highlights.isEmpty()) {
                displayableSegments.add(TextData(style, text))
            } else {
                // The search restarts after the previous match, so highlights must appear in text
                // order. Example: "Read terms and privacy" with ["terms", "privacy"] finds 5 and
                // adds "Read ", jumps to 10, then finds 15 and adds " and ". It jumps to 22, and
                // since 22 equals the length no tail is added.
                var previousIndex = 0
                for ((index, highlight) in highlights.withIndex()) {
                    val startIndex = text.indexOf(highlight.text, previousIndex)
                    // A highlight that is missing, or that occurs only before the previous match,
                    // aborts composition with this exception instead of being dropped.
                    if (startIndex == -1) {
                        throw IllegalStateException("Highlighted text mismatch")
                    }

                    // Add text before the highlight
                    displayableSegments.add(TextData(style, text.substring(previousIndex, startIndex)))

                    // Add the highlighted segment
                    val tag = highlight.text + "_TAG"
                    // The tag is derived from the highlight text, so two highlights with the same
                    // text get the same tag. A highlight at the very start produces an empty plain
                    // segment before it.
                    displayableSegments.add(TextData(highlight.text, tag, highlight.data, highlight.textColor, highlight.onClick))

                    // This jumps past the matched text. Overlapping highlights therefore cannot
                    // match inside text already consumed by an earlier one.
                    previousIndex = highlight.text.length + startIndex

                    // If last highlight, add remaining text
                    if (index == highlights.lastIndex && previousIndex < text.length) {
                        displayableSegments.add(TextData(style, text.substring(previousIndex, text.length)))
                    }
                }
            }

            composer.P(291009332)
            val builder = M0.c_2()
            composer.P(291010566)
            for (segment in displayableSegments) {
                val tag = segment.tag
                val textBuilder = builder.t
                val segmentText = segment.text

                // A segment becomes a link only when it has both a tag and data. A highlight whose
                // data is null is appended as plain text without link colour or click handling.
                if (tag != null && segment.data != null) {
                    composer.P(-1886202552)
                    val linkColor = segment.linkColor
                    // The colour of the highlight is the only explicit field of the span style.
                    // The last argument, 65534, goes to the M0.z_2 constructor unchanged.
                    val spanStyle = M0.z_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    val linkStyles = M0.F_2(spanStyle, null, null, null)
                    val segmentChanged = composer.f(segment)
                    var listener = composer.G()
                    // The click handler is cached per segment and rebuilt whenever composer.f
                    // reports the segment changed, so a new onClick in the highlight reaches the
                    // handler.
                    if (segmentChanged || listener === empty) {
                        listener = HighlightClickHandler(segment)
                        composer.Z(listener)
                    }
                    val link = M0.i_2(tag, linkStyles, listener as HighlightClickHandler)
                    // The annotation starts at the builder's current length, which is the position
                    // where this segment's text is about to be appended.
                    val start = textBuilder.length
                    val annotation = M0.b_2(link, start, 0, 12)
                    val annotations = builder.x
                    annotations.add(annotation)
                    builder.w.add(annotation)
                    val annotationIndex = annotations.size - 1
                    try {
                        textBuilder.append(segmentText)
                    } finally {
                        // Because builder.c(annotationIndex) sits in finally, it is called for
                        // this annotation index even if appending the segment text throws.
                        builder.c(annotationIndex)
                    }
                    composer.p(false)
                    continue
                }
                composer.P(-1885719138)
                composer.p(false)
                textBuilder.append(segmentText)
            }
            composer.p(false)
            val annotatedText = builder.d()
            composer.p(false)

            P.k2_2.c(
                annotatedText,
                modifier,
                0L,
                0L,
                0L,
                0L,
                0,
                null,
                layoutCallback,
                style,
                composer,
                48,
                0x180db0 or (dirty shl 12 and 0x1c00000)
            )
            // After a full pass the restart object receives Integer.MAX_VALUE, true and 1 instead
            // of the caller's maxLines, softWrap and overflow. In the skipped pass the caller's
            // values are passed through unchanged.
            currentMaxLines = Integer.MAX_VALUE
            currentSoftWrap = true
            currentOverflow = 1
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = TextAction(
                text,
                highlights,
                modifier,
                style,
                currentSoftWrap,
                currentOverflow,
                currentMaxLines,
                layoutCallback,
                changed
            )
        }
    }

    /** Packs two ints into one long, [high] in the upper 32 bits. */
    fun packInts(high: Int, low: Int): Long {
        // The mask keeps a negative low value from sign-extending over the high half. Example:
        // high 1, low -1 gives 0x00000001FFFFFFFF rather than -1.
        return (low.toLong() and 4294967295L) or (high.toLong() shl 32)
    }

    /**
     * Keeps a pinnable item for [key] in [pinnedItemList] and provides it to [content].
     */
    fun provideLocalState(
        key: Any?,
        index: Int,
        pinnedItemList: B.F_2,
        content: a0.a_2,
        composer: S.q_2,
        changed: Int
    ) {
        composer.R(-2079116560)
        // The mask follows the same slot scheme with a fourth slot for content at 0xc00 (2048 for
        // changed, 1024 for unchanged). Example: nothing changed gives 2 + 16 + 128 + 1024 = 1170,
        // the value tested below.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.h(key)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.h(pinnedItemList)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.h(content)) 2048 else 1024
        }

        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.K()
        } else {
            // The B.E_2 item is rebuilt whenever the key or the pinned item list changes. A
            // changed index alone keeps the same item and only updates its index state below.
            val inputsChanged = composer.f(key) or composer.f(pinnedItemList)
            var rememberedItem = composer.G()
            val empty = S.m_2.a
            if (inputsChanged || rememberedItem === empty) {
                rememberedItem = B.E_2(key, pinnedItemList)
                composer.Z(rememberedItem)
            }
            val item = rememberedItem as B.E_2
            val indexState = item.c
            val pinnedHandleState = item.e
            val parentState = item.f
            // The index is written on every non-skipped composition, so the item always carries
            // the position it was last composed at.
            indexState.l(index)
            val local = B0.Q_2.a
            var parent = composer.k(local) as B.E_2?

            val snapshot = c0.r_2.c()
            val readObserver = snapshot?.f()
            val previous = c0.r_2.d(snapshot)
            try {
                // The parent comparison and its writes run between c0.r_2.d(snapshot) and
                // c0.r_2.f(snapshot, previous, readObserver). The finally block makes the second
                // call happen even if a write throws.
                if (parent !== parentState.value as B.E_2?) {
                    parentState.value = parent
                    // When item.d.j() returns more than 0, b() is called on the old pinned handle
                    // and a() on the new parent, and the parent is stored as the pinned handle. A
                    // parent change with a count of 0 only records the new parent.
                    if (item.d.j() > 0) {
                        val pinned = pinnedHandleState.value as B.E_2?
                        pinned?.b()
                        parent?.a()
                        pinnedHandleState.value = parent
                    }
                }
            } finally {
                c0.r_2.f(snapshot, previous, readObserver)
            }

            val itemChanged = composer.f(item)
            var rememberedDispose = composer.G()
            if (itemChanged || rememberedDispose === empty) {
                // The effect object is tied to the current item and rebuilt whenever the item
                // changes, so it never refers to a replaced item.
                rememberedDispose = A.E_2(2, item)
                composer.Z(rememberedDispose)
            }
            S.e_2.c(item, rememberedDispose as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult, composer)
            // The mask dirty shr 6 and 0x70 moves the content slot from 0xc00 down to 0x30, and 8
            // is added. The content is composed with the local bound to this item.
            S.e_2.a(local.a(item), content, composer, dirty shr 6 and 0x70 or 8)
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = B.x_2(key, index, pinnedItemList, content, changed)
        }
    }

    /**
     * Draws a Lottie composition sized to its bounds, or an empty layout when there is nothing to draw.
     */
    fun showLottieAnimation(
        composition: B3.a_2?,
        progress: () -> Float,
        modifier: e0.r_2,
        renderOption: Int,
        alignment: e0.d_2,
        contentScale: B0.j_2,
        drawOption: Int,
        composer: S.q_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.R(382909894)
        var currentRenderOption = renderOption
        // Bits of defaults mark parameters the caller left at their defaults: 0x80 replaces
        // renderOption with 1, 0x400 replaces alignment with e0.b_2.x and 0x8000 replaces
        // drawOption with 1.
        if ((defaults and 0x80) != 0) {
            currentRenderOption = 1
        }
        val currentAlignment = if ((defaults and 0x400) != 0) {
            e0.b_2.x
        } else {
            alignment
        }
        var currentDrawOption = drawOption
        if ((0x8000 and defaults) != 0) {
            currentDrawOption = 1
        }

        composer.Q(185152185)
        var rememberedDrawable = composer.G()
        val empty = S.m_2.a
        // The drawable and the Matrix below are created on the first composition and reused on
        // every later one, so each frame draws into the same instances.
        if (rememberedDrawable === empty) {
            rememberedDrawable = B3.k()
            composer.Z(rememberedDrawable)
        }
        val drawable = rememberedDrawable as B3.k
        composer.p(false)

        composer.Q(185152232)
        var rememberedMatrix = composer.G()
        if (rememberedMatrix === empty) {
            rememberedMatrix = Matrix()
            composer.Z(rememberedMatrix)
        }
        val matrix = rememberedMatrix as Matrix
        composer.p(false)

        composer.Q(185152312)
        val compositionChanged = composer.f(composition)
        var rememberedState = composer.G()
        // The state object is recreated only when the composition changes, so a new composition
        // starts from S.e_2.N(null, S.S_2.y) again.
        if (compositionChanged || rememberedState === empty) {
            rememberedState = S.e_2.N(null, S.S_2.y)
            composer.Z(rememberedState)
        }
        val state = rememberedState as S.Y_2
        composer.p(false)

        composer.Q(185152364)
        // The draw path runs only for a non-null composition whose b() value is not 0.0f. Every
        // other case falls through to the empty layout below. Each branch makes its own
        // composer.p(false) call matching composer.Q(185152364).
        if (composition != null && composition.b() != 0.0f) {
            composer.p(false)
            val bounds = composition.k
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val width = bounds.width()
            val height = bounds.height()
            H6.j_2.b(
                modifier.k(LottieAnimationSizeElement(width, height)),
                F3.j_2(
                    bounds,
                    contentScale,
                    currentAlignment,
                    matrix,
                    drawable,
                    currentRenderOption,
                    currentDrawOption,
                    composition,
                    context,
                    progress,
                    state
                ),
                composer,
                0
            )
            val scope = composer.r()
            if (scope != null) {
                scope.d = F3.i_2(
                    composition, progress, modifier, currentRenderOption, currentAlignment, contentScale,
                    currentDrawOption, changed, changed1, defaults, 1
                )
            }
            // The early return keeps the draw branch from also running the empty-layout code. Its
            // restart object ends in 1, while the empty branch uses 0.
            return
        }

        // The mask changed shr 6 and 0xe moves the modifier slot, which is the third parameter's
        // slot, into the first slot of z.n_2.a.
        z.n_2.a(modifier, composer, changed shr 6 and 0xe)
        composer.p(false)
        val scope = composer.r()
        if (scope != null) {
            scope.d = F3.i_2(
                composition, progress, modifier, currentRenderOption, currentAlignment, contentScale,
                currentDrawOption, changed, changed1, defaults, 0
            )
        }
    }

    /**
     * Registers a back callback on the current back dispatcher that runs [onBack] while [enabled].
     */
    fun handleBackPress(
        enabled: Boolean,
        onBack: (Any?, Any?) -> Any?,
        composer: S.q_2,
        changed: Int
    ) {
        composer.R(-642000585)
        // With both slots unchanged the mask is 2 | 16 = 18, tested against 0x13 so that bit 0
        // must also be clear.
        if ((((if (composer.g(enabled)) 4 else 2) or changed or (if (composer.f(onBack)) 32 else 16)) and 0x13) == 18 &&
            composer.x()
        ) {
            composer.K()
        } else {
            // latestOnBack is read through .value each time it is used, so the cached callback can
            // be given the newest onBack without being recreated.
            val latestOnBack = S.e_2.Q(onBack, composer)

            composer.Q(-723524056)
            composer.Q(-3687241)
            var rememberedScope = composer.G()
            val empty = S.m_2.a
            // The coroutine scope holder is created once per call site and reused. The callback
            // below and its updates always receive the same scope from field t.
            if (rememberedScope === empty) {
                val scopeHolder = S.x_2(S.e_2.B(composer))
                composer.Z(scopeHolder)
                rememberedScope = scopeHolder
            }
            composer.p(false)
            val coroutineScope = (rememberedScope as S.x_2).t
            composer.p(false)

            composer.Q(-1071578902)
            var rememberedCallback = composer.G()
            // The callback is constructed only once, with the enabled value of the first
            // composition. Later enabled values reach it through the effect built below.
            if (rememberedCallback === empty) {
                val initialOnBack = latestOnBack.value as (Any?, Any?) -> Any?
                val newCallback = e.j_2(enabled)
                rememberedCallback = newCallback
                newCallback.d = coroutineScope
                newCallback.e = initialOnBack
                composer.Z(rememberedCallback)
            }
            val backCallback = rememberedCallback as e.j_2
            composer.p(false)

            val currentOnBack = latestOnBack.value as (Any?, Any?) -> Any?
            composer.Q(-1071578713)
            val callbackInputsChanged = composer.f(currentOnBack) or composer.f(coroutineScope)
            val rememberedUpdate = composer.G()
            // Unit is stored purely as the cached marker for this update step. The callback's
            // onBack and scope fields are overwritten whenever either input differs.
            if (callbackInputsChanged || rememberedUpdate === empty) {
                backCallback.e = latestOnBack.value as (Any?, Any?) -> Any?
                backCallback.d = coroutineScope
                composer.Z(Unit)
            }
            composer.p(false)

            composer.Q(-1071578541)
            val enabledChanged = composer.f(backCallback) or composer.g(enabled)
            var rememberedEffect = composer.G()
            // The effect is rebuilt when the callback or enabled changes, and S.e_2.f is given
            // enabled as its key.
            if (enabledChanged || rememberedEffect === empty) {
                rememberedEffect = e.k(backCallback, enabled, null)
                composer.Z(rememberedEffect)
            }
            val enabledEffect = rememberedEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            composer.p(false)
            S.e_2.f(enabledEffect, composer, enabled)

            // A missing dispatcher owner fails composition immediately with this message instead
            // of leaving the callback unregistered.
            val dispatcherOwner = e.g_2.a(composer)
                ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            val dispatcher = dispatcherOwner.a()
            val lifecycleOwner = composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.s_2

            composer.Q(-1071578150)
            val registrationChanged = composer.f(dispatcher) or composer.f(lifecycleOwner) or composer.f(backCallback)
            var rememberedRegistration = composer.G()
            if (registrationChanged || rememberedRegistration === empty) {
                // The registration object is rebuilt whenever the dispatcher, lifecycle owner or
                // callback changes. S.e_2.d is keyed on the lifecycle owner and the dispatcher.
                rememberedRegistration = A.u_2(dispatcher, lifecycleOwner, backCallback, 13)
                composer.Z(rememberedRegistration)
            }
            val registration = rememberedRegistration as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
            composer.p(false)
            S.e_2.d(lifecycleOwner, dispatcher, registration, composer)
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = e.l_2(enabled, onBack, changed)
        }
    }

    /**
     * Shows the close control inside the scaffold container.
     */
    fun showScaffoldWithClose(
        modifier: e0.r_2,
        style: CloseButtonStyle,
        onClose: () -> Unit,
        composer: S.q_2,
        changed: Int
    ) {
        composer.R(-1858748820)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.f(style)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.h(onClose)) 256 else 128
        }

        // The skip test uses the same three slots as showCloseableContent, so 146 means modifier,
        // style and onClose all compared equal.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            // The content lambda captures style and onClose. The mask dirty and 0xe keeps only the
            // modifier slot, combined with the fixed bits 0x180.
            ScaffoldHelpers.show(
                modifier,
                null,
                a0.f_2.b(-654279333, ContentLambda2(style, 9, onClose), composer),
                composer,
                dirty and 0xe or 0x180,
                2
            )
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = CloseButtonRestartLambda(modifier, style, onClose, changed, 0)
        }
    }

    /**
     * Closes a stream without throwing an exception if it's null or throws an [IOException].
     *
     * @param closeable The stream to close
     */
    fun closeQuietly(closeable: Closeable?) {
        // Only IOException is swallowed. A RuntimeException thrown by close still reaches the
        // caller, and a null argument does nothing.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // Ignore
            }
        }
    }

    /**
     * Calculates the factor needed to scale an image of size (originalWidth, originalHeight)
     * so that it fits or fills an area of (constrainedWidth, constrainedHeight).
     *
     * @param originalWidth   The original width of the image
     * @param originalHeight  The original height of the image
     * @param constrainedWidth The width of the drawing area
     * @param constrainedHeight The height of the drawing area
     * @param scaleType       The scale mode; the first mode fills, the second fits
     * @return The scaling factor
     */
    fun calculateScale(originalWidth: Int, originalHeight: Int, constrainedWidth: Int, constrainedHeight: Int, scaleType: y3.f_2): Double {
        // Integer division is avoided by converting to Double first. Example: a 200x100 image in a
        // 100x100 area gives 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A
        // zero original size yields Infinity or NaN instead of throwing.
        val widthFactor: Double = (constrainedWidth.toDouble() / originalWidth)
        val heightFactor: Double = (constrainedHeight.toDouble() / originalHeight)

        val result: Double = when (scaleType.ordinal) {
            0 -> Math.max(widthFactor, heightFactor)
            1 -> Math.min(widthFactor, heightFactor)
            else -> throw E5.o_2()
        }
        return result
    }

    /**
     * Copies the raw resource [resId] to the destinationFile.
     *
     * @param destinationFile Where to copy the resource to.
     * @param assets Resources holding the raw resource.
     * @param resId The id of the raw resource being copied.
     * @return True if the resource was copied.
     */
    fun copyRawResourceToFile(destinationFile: File, assets: Resources, resId: Int): Boolean {
        var inputStream: InputStream? = null
        try {
            // An unknown resource id makes openRawResource throw Resources.NotFoundException,
            // which escapes this method rather than producing false. The finally block closes the
            // stream in every other case.
            inputStream = assets.openRawResource(resId)
            return copyStreamToFile(destinationFile, inputStream)
        } finally {
            closeQuietly(inputStream)
        }
    }

    /**
     * Copies the contents of inputStream to destinationFile, writing through a traced file stream.
     *
     * @param destinationFile Where to copy the InputStream to.
     * @param inputStream The InputStream being copied.
     * @return True if the InputStream was successfully copied.
     */
    fun copyStreamToFile(destinationFile: File, inputStream: InputStream): Boolean {
        // allowThreadDiskWrites returns the previous policy. The finally block restores it whether
        // the copy succeeds, fails or throws.
        val originalThreadPolicy = StrictMode.allowThreadDiskWrites()
        var outputStream: io.sentry.instrumentation.file.d_2? = null
        try {
            // The file is opened with append set to false, so any existing content is truncated
            // before copying.
            val fileStream = FileOutputStream(destinationFile, false)
            val hub = io.sentry.B_2.a
            val activeSpan = if (io.sentry.util.e_2.a) {
                hub.w()
            } else {
                hub.B()
            }
            // The span is a child named "file.write" of whichever span the hub returns. With no
            // active span it stays null and the stream is still wrapped.
            val span = activeSpan?.j("file.write")
            val options = hub.G()
            val tracedStream = io.sentry.instrumentation.file.d_2(W5.v_2(destinationFile, span, fileStream, options))
            outputStream = tracedStream
            // Data moves in 1024-byte chunks until read returns -1. Only the number of bytes
            // actually read is written, so a short final chunk is not padded.
            val bArr = ByteArray(1024)
            while (true) {
                val length: Int = inputStream.read(bArr)
                if (length == -1) break
                tracedStream.write(bArr, 0, length)
            }
            return true
        } catch (e: IOException) {
            io.sentry.android.core.s_2.c("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            // outputStream is still null if opening failed, in which case closeQuietly does
            // nothing.
            closeQuietly(outputStream)
            StrictMode.setThreadPolicy(originalThreadPolicy)
        }
    }

    /**
     * Creates a HiltViewModelFactory for the given owner, using the activity found in the local context.
     *
     * @param owner The owner to create the factory for
     * @param composer
     * @return Null if the owner has no default view model provider factory
     */
    fun createHiltViewModelFactory(owner: androidx.lifecycle.b0_2, composer: S.q_2): i7.f_2? {
        composer.Q(1770922558)

        var result: i7.f_2? = null
        // Owners that are not androidx.lifecycle.i_2 skip the search entirely and get null.
        if (owner is androidx.lifecycle.i_2) {
            var context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val defaultViewModelProviderFactory = owner.e()
            // The loop unwraps ContextWrapper layers through baseContext until it reaches a d.l_2.
            // Reaching any context that is not a ContextWrapper first ends in the exception, so an
            // application context fails here.
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                }
                if (context is d.l_2) {
                    result = i7.f_2.d(context, defaultViewModelProviderFactory)
                    break
                }
                context = context.baseContext
            }
        }

        // This call matches composer.Q(1770922558). When the loop throws, it is not reached.
        composer.p(false)
        return result
    }

    /**
     * “Doubles” this value, by which we mean to multiply it by two in the binary field. This is done
     * as a single word operation, and may be used to generate subkeys for cmac.
     *
     * @param[value] The value to double in a block.
     * @return The value doubled in {@code GF(2^128)}.
     * @throws IllegalArgumentException Iff {@code value.length != 16}
     */
    fun generateSubkey(value: ByteArray): ByteArray {
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }

        val doubled = ByteArray(16)
        var i: Int = 0
        while (i < 16) {
            // Each byte is shifted left by one, and the low bit is filled from the top bit of the
            // next byte. Example: bytes 0x81, 0x80 give 0x02 shifted, then 0x03 after the carry.
            doubled[i] = ((value[i]).toInt() shl 1 and 0xfe).toByte()
            if (i < 16 - 1) {
                doubled[i] = (doubled[i].toInt() or (value[i + 1].toInt() shr 7 and 0x1)).toByte()
            }
            i++
        }
        // value[0].toInt() shr 7 is -1 when the top bit is set and 0 otherwise, because the byte
        // is sign-extended first. So 0x87 is XORed into the last byte only when the top bit of the
        // input was set.
        doubled[16 - 1] = (doubled[16 - 1].toInt() xor (value[0].toInt() shr 7 and 0x87)).toByte()
        return doubled
    }

    /**
     * Builds the message that will be displayed when someone tries to save a value back into
     * SaveableStateRegistry but it cannot be stored with the registry.
     */
    fun unsavableStateMessage(value: Any?): String {
        // The value is inserted through its toString, so a null value makes the message start with
        // the word null.
        return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    /** Creates a new empty font file in the cache directory, or returns null if none could be created. */
    fun createTempFontFile(context: Context): File? {
        val cacheDir: File = context.getCacheDir() ?: return null
        // Including the process and thread ids keeps concurrent callers from racing on the same
        // names. Suffixes 0 to 99 are then tried in order.
        val prefix: String = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false when the name already exists, so an existing file is
                // never reused. An IOException just moves on to the next suffix. After 100 misses
                // the method returns null.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Ignore
            }
        }
        return null
    }

    /**
     * Returns the result of `a` for the offset when its line matches a neighbouring offset's line,
     * otherwise the result of `i`.
     */
    fun selectAdjacentOffset(layoutResult: M0.E_2, offset: Int): ResolvedTextDirection {
        val layoutInput = layoutResult.a
        // For empty text no neighbours are compared and the result comes straight from
        // layoutResult.i(offset).
        if (layoutInput.a.t.length != 0) {
            val lineForOffset: Int = layoutResult.e(offset)
            // Only neighbours inside the text are compared: offset 0 is compared with offset 1
            // only, and offset equal to the length only with the offset before it. A match with
            // either neighbour selects layoutResult.a(offset).
            if ((offset != 0 && lineForOffset == layoutResult.e(offset - 1)) ||
                (offset != layoutInput.a.t.length && lineForOffset == layoutResult.e(offset + 1))
            ) {
                return layoutResult.a(offset)
            }
        }
        return layoutResult.i(offset)
    }

    /**
     * Returns the five bits that start at bit shift, because 31 is binary 11111. Example: 108
     * (0b1101100) with shift 2 gives 27 (0b11011). An arithmetic shift of a negative value is
     * harmless, since the mask drops the copied sign bits.
     */
    fun extractBits(packedValue: Int, shift: Int): Int {
        return packedValue shr shift and 31
    }

    /**
     * Opens a file descriptor for the file specified by the givenUri and maps the contents as a ByteBuffer.
     *
     * @param givenUri Uri of the file to open and read as readonly ByteBuffer.
     * @param context
     * @return null if the file cannot be opened
     */
    fun mapFileReadOnly(context: Context, givenUri: Uri): MappedByteBuffer? {
        val contentResolver = context.getContentResolver()
        try {
            // A null descriptor from the resolver maps to null, like an IOException does.
            val fileResourceDescriptor = contentResolver.openFileDescriptor(givenUri, "r", null) ?: return null
            // Both use blocks close the descriptor and the stream once mapping is done. The
            // returned MappedByteBuffer stays readable after its channel is closed.
            return fileResourceDescriptor.use {
                val fileDescriptor = fileResourceDescriptor.getFileDescriptor()
                H6.j_2.m(FileInputStream(fileDescriptor), fileDescriptor).use { input ->
                    val fc = input.getChannel()
                    val size = fc.size()
                    // The whole file is mapped from offset 0 to the channel's size, so an empty
                    // file gives an empty buffer.
                    fc.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                }
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Parses a status line like "HTTP/1.1 200 OK".
     */
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): B.W_2 {
        var codeStart: Int
        var protocol = okhttp3.Protocol.HTTP_1_0

        if (statusLine.startsWith("HTTP/1.")) {
            // "HTTP/1.x" must be followed by a space at index 8. The digit at index 7 selects the
            // version, and only 0 or 1 is accepted.
            if (statusLine.length < 9 || statusLine.get(8) != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Subtracting '0' turns the character into its digit, so '1' becomes 1. A non-digit
            // character gives a value that fails both checks and throws.
            val httpMinorVersion = statusLine.get(7) - '0'
            if (httpMinorVersion == 0) {
                codeStart = 9
            } else if (httpMinorVersion == 1) {
                protocol = okhttp3.Protocol.HTTP_1_1
                codeStart = 9
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            // ICY responses are treated as HTTP/1.0.
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Exactly three characters form the code. Example: "HTTP/1.1 200 OK" yields HTTP_1_1, 200
        // and "OK", and "ICY 404" yields HTTP_1_0, 404 and an empty message.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val code = try {
            statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        val message: String
        if (statusLine.length > codeStart + 3) {
            // Text after the code must start with a single space, which is dropped. "HTTP/1.1
            // 200x" is rejected, while "HTTP/1.1 200 " yields an empty message.
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(codeStart + 4)
        } else {
            message = ""
        }

        return B.W_2(protocol, code, message, 16)
    }

    /**
     * Remembers a value that is saved in and restored from the current saveable state registry.
     * When [inputs] change, the value is produced again by [init].
     *
     * @param inputs Inputs that reset the value when any of them change
     * @param saver Converts the value to and from its saved form
     * @param init Produces the initial value when nothing could be restored
     * @return the remembered value
     */
    fun rememberSaveable2(
        inputs: Array<Any?>,
        saver: b0.m_2?,
        init: () -> Any?,
        composer: S.q_2,
        changed: Int,
        defaults: Int
    ): Any? {
        var currentSaver = saver
        // Bit 2 of defaults means the caller left saver unset, and b0.n_2.a is used instead.
        if ((defaults and 2) != 0) {
            currentSaver = b0.n_2.a
        }
        // The key is composer.P written in base 36. Example: 1295 becomes "zz".
        val key: String = composer.P.toString(36)
        val saverToUse = currentSaver as b0.m_2
        val registry: b0.j_2? = composer.k(b0.l_2.a) as b0.j_2?
        var remembered = composer.G()
        val empty = S.m_2.a
        var value: Any? = null
        if (remembered === empty) {
            // On the first pass a value found under the key in the registry is converted by
            // saverToUse.r. If the registry is null or has nothing, init supplies the value.
            val savedValue = registry?.d(key)
            val restored = if (savedValue != null) saverToUse.r(savedValue) else null
            val initialValue = restored ?: init.invoke()
            remembered = b0.b_2(saverToUse, registry, key, initialValue, inputs)
            composer.Z(remembered)
        }
        val holder = remembered as b0.b_2
        // The cached value is reused only when the current inputs equal the stored inputs element
        // by element. Otherwise, or when the cached value is null, init runs again.
        if (Arrays.equals(inputs, holder.x)) {
            value = holder.w
        }
        if (value == null) {
            value = init.invoke()
        }
        // The saver term reads the saver slot of changed. At 0, 0 xor 0x30 = 48 > 32, so the saver
        // is compared. At 32, 0x30 masking gives 32, so it counts as changed. At 16, neither test
        // passes and it counts as unchanged.
        val effectInputsChanged = composer.h(holder) or
            ((((changed and 0x70) xor 0x30) > 32 && composer.h(saverToUse)) || (changed and 0x30) == 32) or
            composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
        var effect = composer.G()
        if (effectInputsChanged || effect === empty) {
            effect = b0.a_2(holder, saverToUse, registry, key, value, inputs)
            composer.Z(effect)
        }
        // The effect is handed to S.e_2.i on every call. The cached effect object is replaced only
        // when one of the inputs above changed.
        S.e_2.i(effect as () -> Unit, composer)
        return value
    }

    /**
     * Runs [block] with [receiver] on [scope] without dispatching and returns its result,
     * or the suspension marker when the block suspended or the coroutine is still completing.
     */
    fun runWithCoroutine(
        scope: R7.p_2,
        receiver: R7.p_2,
        block: (Any?, Any?) -> Any?
    ): Any? {
        var result: Any?
        try {
            // The block is invoked directly on the calling thread. Anything it throws is captured
            // as M7.o_2(e, false) instead of propagating here.
            result = block.invoke(receiver, scope)
        } catch (e: Throwable) {
            result = M7.o_2(e, false)
        }
        var state: Any? = COROUTINE_SUSPENDED
        // A COROUTINE_SUSPENDED result is returned as is. Any other result goes to scope.X, and an
        // answer identical to M7.x_2.e also ends as COROUTINE_SUSPENDED.
        if (result !== state) {
            val resultState = scope.X(result)
            if (resultState !== M7.x_2.e) {
                // An M7.o_2 answer, including a captured exception from the block, is rethrown
                // through its field a. Any other answer is unwrapped by M7.x_2.z.
                if (resultState is M7.o_2) {
                    throw resultState.a
                }
                state = M7.x_2.z(resultState)
            }
        }
        return state
    }

    /** Splits [input] into its upper and lower 32 bits and packs them again. */
    fun normalizeLong(input: Long): Long {
        // Masking the low half keeps its bit pattern. Example: 0x0000000500000007 is passed on as
        // 5 and 7. A low half with its top bit set becomes a negative Int.
        return C6.v_2.f((input shr 32).toInt(), (input and 0xffffffffL).toInt())
    }

    /**
     * Emits an analytics event with player state information.
     */
    fun trackPlayerState(mediaState: MediaState) {
        val lessonId = mediaState.metadata.trackNumber
        // No event is sent for media without a track number, and the tracker is not looked up in
        // that case.
        if (lessonId != null) {
            val event = AnalyticsEvent(
                "player_state",
                mapOf(
                    "is_active" to mediaState.isActive.toString(),
                    "is_playing" to mediaState.isPlaying.toString(),
                    "lesson_id" to lessonId.toString()
                )
            )
            // A missing tracker throws only when there is an event to send, so untracked media
            // never hits this exception.
            val tracker = TrackerManager.tracker
                ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
            tracker.track(event)
        }
    }
}
