/*
 * Collects font-loading hooks and a set of static Compose, pointer-input, serialization and
 * conversion helpers under one abstract class. The instance methods form a typeface factory.
 * Subclasses supply createFromFontInfo and createFromFontFamily, while createFromTempFile and
 * findClosestFont give shared defaults that load a copied resource or pick a font by weight and
 * italic style. The companion object holds helpers called from elsewhere: a back handler, a
 * gradient progress bar, a lazy layout host, the premium subscription screen with its carousels,
 * gesture routines that count clicks and start drags, a Lottie driver, a serializer lookup and
 * small converters. The helpers keep no state between calls, and the only calls among them are
 * traverseSemanticsNodes using toIntRect and SubscriptionsContent using ItemCarousel.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSubcomposition
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import com.iamviva.app.R
import billing.SubscriptionPlanUiState
import carousel.AutoScrollingRow
import carousel.CarouselItemLarge
import carousel.CarouselItemSmall
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import paywall.PremiumPlanOption
import premium.CarouselItem
import premium.SubscriptionUiState
import theme.LocalExtendedColors
import typography.TextLineBreak

/**
 * Abstract base whose instance members build Typeface objects from provider font lists, font
 * family resources or raw resources; every static helper lives in the companion object.
 */
abstract class AnimationHelpers {
    /**
     * This default always throws IllegalStateException whatever its arguments are, so it is only
     * usable through an override.
     */
    open fun createFromFontInfoFallback(
        context: Context,
        fontFallback: List<*>,
        style: Int
    ): Typeface? = throw IllegalStateException(
        "createFromFontInfoWithFallback must only be called on API 29+"
    )

    /**
     * Left to subclasses; the nullable result lets them report that no Typeface could be created.
     */
    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    abstract fun createFromFontFamily(
        context: Context,
        family: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources?,
        style: Int
    ): Typeface?

    /**
     * Copies the font resource into a temporary file and loads the [Typeface] from it.
     *
     * @return [Typeface] instance or null if resource is not available.
     */
    open fun createFromTempFile(
        context: Context,
        resources: Resources?,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // A null temp file ends the load early with null, and nothing is copied or deleted in that
        // case.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            // copyToFile reports failure as false, which maps to null rather than loading from a
            // file that was not fully written.
            return if (!TypefaceCompatUtil.copyToFile(file, resources, id))
                null
            else Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            // A RuntimeException from copying or from Typeface.createFromFile, such as a file the
            // platform cannot parse, also yields null instead of propagating.
            return null
        } finally {
            // The temp file is deleted on every exit path, success included, so each call leaves
            // no file behind.
            file.delete()
        }
    }

    /**
     * From the given font list, find the font with closest "weight" value matching the given
     * "weight" and "italic" values.
     */
    open fun findClosestFont(
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): FontsContractCompat.FontInfo? {
        // Only the BOLD bit of style affects the weight: without it the target is 400, with it
        // 700.
        val targetWeight = if ((style and Typeface.BOLD) == 0) 400 else 700
        val targetItalic = (style and Typeface.ITALIC) != 0
        var bestMatch: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE

        for (font in fonts) {
            // Weight distance counts double and an italic mismatch adds only 1, so italic decides
            // only between fonts of equal weight. For a bold italic request, a 700 upright font
            // scores 0 + 1 = 1, while a 600 italic font scores 200.
            val score = abs(font.weight - targetWeight) * 2 +
                if (font.isItalic == targetItalic) 0 else 1
            // The strict comparison keeps the earliest font when scores are equal, and an empty
            // array returns null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
        }
        return bestMatch
    }

    companion object {
        @Composable
        @JvmStatic
        fun BackHandlerEffect(
            enabled: Boolean,
            onBack: () -> Unit
        ) {
            // rememberUpdatedState lets the single remembered callback call the newest onBack
            // without recreating the callback on each recomposition.
            val currentOnBack by rememberUpdatedState(onBack)
            // The callback is created once while this composable stays in the composition, so
            // enabled here is only its first value; later changes arrive through SideEffect.
            val callback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }
            // SideEffect runs after each successful recomposition, so the enabled flag follows the
            // parameter without registering the callback again.
            SideEffect {
                callback.isEnabled = enabled
            }
            // Composing this without an owner that supplies a dispatcher fails at once with
            // IllegalStateException.
            val dispatcher =
                LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    ?: throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
            val lifecycleOwner = LocalLifecycleOwner.current
            // The callback is tied to the lifecycle owner. When either key changes, onDispose
            // removes the old registration before a new one is added, so the same callback is
            // never registered twice.
            DisposableEffect(key1 = lifecycleOwner, key2 = dispatcher, effect = {
                dispatcher.addCallback(lifecycleOwner, callback)
                onDispose {
                    callback.remove()
                }
            })
        }

        @JvmStatic
        @Composable
        fun ProgressBarWithColors(
            modifier: Modifier,
            backgroundColor: Color = LocalExtendedColors.current.primaryVariant,
            gradientColors: List<Color> = LocalExtendedColors.current.brandGradientColors,
            borderColor: Color = LocalExtendedColors.current.background,
            borderStrokeWidth: Int = 2,
            progress: Float,
        ) {
            // Progress outside 0..1 is clamped, so 1.5 draws a full bar and -0.2 an empty one.
            val clampedProgress = progress.coerceIn(0f, 1f)
            Canvas(modifier = modifier) {
                // A radius of half the height gives fully rounded ends, and all three layers share
                // it so the fill and the border line up with the track.
                val cornerRadius = CornerRadius(size.height / 2f)
                drawRoundRect(color = backgroundColor, cornerRadius = cornerRadius)
                // The fill starts at the left edge with width times progress: at 0.25 on a 200 px
                // canvas it covers 50 px.
                drawRoundRect(
                    brush = Brush.horizontalGradient(gradientColors),
                    size = size.copy(width = size.width * clampedProgress),
                    cornerRadius = cornerRadius
                )
                // The border is drawn last so it sits over both fills; borderStrokeWidth is in dp
                // and is converted to pixels with the canvas density.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = cornerRadius,
                    style = Stroke(width = borderStrokeWidth.dp.toPx())
                )
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun LazyLayoutContent(
            itemProvider: KProperty0<LazyLayoutItemProvider>,
            modifier: Modifier,
            prefetchState: LazyLayoutPrefetchState?,
            measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult
        ) {
            // Wrapping the property reference in rememberUpdatedState hands the subcomposition a
            // State, through which it reads the latest reference.
            val currentItemProvider = rememberUpdatedState(itemProvider)
            // Items are composed inside a saveable state holder so that saved item state is keyed
            // and kept by that holder.
            LazySaveableStateHolderProvider { saveableStateHolder ->
                LazyLayoutSubcomposition(
                    saveableStateHolder = saveableStateHolder,
                    itemProvider = currentItemProvider,
                    prefetchState = prefetchState,
                    modifier = modifier,
                    measurePolicy = measurePolicy
                )
            }
        }

        @JvmStatic
        @Composable
        fun SubscriptionsContent(
            modifier: Modifier = Modifier,
            uiState: SubscriptionUiState,
            onSubscriptionSelected: (SubscriptionPlanUiState) -> Unit
        ) {
            // The scroll covers the whole column, and the navigation bar padding applied after it
            // pads the scrolled content, so the last text can scroll clear of the bar.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ItemCarousel(items = uiState.carouselItems)
                Text(
                    text = stringResource(id = R.string.premium_onboarding_title),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = MaterialTheme.colorScheme.onBackground,
                        lineBreak = TextLineBreak
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                // minLines = 2 reserves two lines for the subtitle, so the plan options below keep
                // their place when the text is short.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.premium_onboarding_subtitle),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        lineBreak = TextLineBreak
                    ),
                    textAlign = TextAlign.Center,
                    minLines = 2,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The annual option gets the discount badge and a 14-day trial text, the monthly
                // one a 7-day text; each shows as selected when its offerType equals
                // currentOfferType.
                val annualPlan = uiState.annualUiState
                // Tapping an option only reports the plan to onSubscriptionSelected; the selection
                // shows once the caller updates currentOfferType in uiState.
                PremiumPlanOption(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    badgeText = uiState.personalizedDiscount.value,
                    isRecommended = annualPlan.isMostRecentOffer,
                    title = stringResource(id = R.string.premium_plan_annual_heading, annualPlan.formattedPrice()),
                    trialText = stringResource(id = R.string.premium_plan_free_trial, 14),
                    priceText = stringResource(
                        id = R.string.premium_plan_price_per_month,
                        annualPlan.formattedMonthlyPrice()
                    ),
                    noteText = stringResource(id = R.string.premium_plan_annual_note),
                    isSelected = annualPlan.offerType == uiState.currentOfferType,
                    onSelected = { onSubscriptionSelected(annualPlan) }
                )
                Spacer(modifier = Modifier.height(16.dp))
                val monthlyPlan = uiState.monthlyUiState
                PremiumPlanOption(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    isRecommended = monthlyPlan.isMostRecentOffer,
                    title = stringResource(id = R.string.premium_plan_monthly_title),
                    trialText = stringResource(id = R.string.premium_plan_free_trial, 7),
                    priceText = stringResource(
                        id = R.string.premium_plan_price_per_month,
                        monthlyPlan.formattedMonthlyPrice()
                    ),
                    noteText = stringResource(id = R.string.premium_plan_monthly_note),
                    isSelected = monthlyPlan.offerType == uiState.currentOfferType,
                    onSelected = { onSubscriptionSelected(monthlyPlan) }
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The footer formats both full prices into one offer-details string, annual first
                // and monthly second.
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    text = stringResource(
                        id = R.string.premium_onboarding_price_offer_details,
                        annualPlan.formattedPrice(),
                        monthlyPlan.formattedPrice()
                    ),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        lineBreak = TextLineBreak
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        @JvmStatic
        @Composable
        fun ItemCarousel(
            modifier: Modifier = Modifier,
            items: List<CarouselItem>
        ) {
            // Clipping the column's graphics layer keeps the auto-scrolling rows from drawing
            // outside its bounds; the modifier parameter goes to the lower row, not to this
            // column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { clip = true },
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The upper row shows the items in a new random order on every composition.
                val shuffledItems = items.toMutableList()
                shuffledItems.shuffle()
                // The upper row scrolls in reverse with small items and the lower row scrolls
                // forward with large items; neither takes user scroll input, and key = { it } uses
                // each item itself as its key.
                AutoScrollingRow(
                    reverseDirection = true,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    userScrollEnabled = false,
                    key = { it },
                    items = shuffledItems,
                    itemContent = { item -> CarouselItemSmall(item) }
                )

                AutoScrollingRow(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    userScrollEnabled = false,
                    key = { it },
                    items = items,
                    itemContent = { item -> CarouselItemLarge(item) }
                )
            }
        }

        /** Waits on the main pass until every pointer of the event has just gone down. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.runOnMainDispatcher(): PointerEvent {
            var event: PointerEvent
            do {
                // Events in which any change is not a fresh down, such as moves and ups, are
                // passed over; fastAll is true on an empty change list, so such an event would
                // also end the wait.
                event = awaitPointerEvent(PointerEventPass.Main)
            } while (!event.changes.fastAll { it.changedToDownIgnoreConsumed() })
            return event
        }

        @JvmStatic
        fun timeRatio(
            startTimeMillis: Long,
            animationDurationMillis: Long
        ) = when {
            // Both values are turned into seconds before dividing, which gives the same ratio as
            // the milliseconds: 1500 and 3000 give 0.5. A zero or negative input gives 0, and the
            // result is not clamped, so 6000 over 3000 gives 2.
            startTimeMillis > 0L && animationDurationMillis > 0L -> startTimeMillis / 1000f /
                (animationDurationMillis / 1000f)
            else -> 0f
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.processPointerEvents(
            observer: n4.i_2,
            clicksCounter: B.W_2,
            downEvent: PointerEvent
        ) {
            // A click counts as consecutive when it comes soon after and close to the previous one.
            val previousClick = clicksCounter.w as PointerInputChange?
            val currentClick = downEvent.changes[0]
            // With no stored previous click, or a click outside the double-tap timeout, the count
            // restarts at 1.
            if (previousClick != null) {
                val clickViewConfiguration = clicksCounter.v as ViewConfiguration
                // For example, with a 300 ms timeout, a down 200 ms after the previous one and
                // closer than the slop raises the count from 1 to 2, while a down at 400 ms resets
                // it to 1.
                if (currentClick.uptimeMillis - previousClick.uptimeMillis <
                    clickViewConfiguration.doubleTapTimeoutMillis
                ) {
                    // Mouse clicks multiply the touch slop by w.C_2.a; touch and other pointers
                    // use the slop unchanged.
                    val slop = if (previousClick.type == PointerType.Mouse) {
                        clickViewConfiguration.touchSlop * w.C_2.a
                    } else {
                        clickViewConfiguration.touchSlop
                    }
                    if ((previousClick.position - currentClick.position).getDistance() < slop) {
                        clicksCounter.u++
                    } else {
                        clicksCounter.u = 1
                    }
                } else {
                    clicksCounter.u = 1
                }
            } else {
                clicksCounter.u = 1
            }
            // The current down is stored after counting so that the next call compares against it.
            clicksCounter.w = currentClick

            val firstChange = downEvent.changes[0]
            // The count picks one of three M.p_2 values: one for a single click, one for a double
            // click and a third for three or more.
            val adjustment = when (clicksCounter.u) {
                1 -> M.p_2.d
                2 -> M.p_2.e
                else -> M.p_2.f
            }
            val position = firstChange.position
            val manager = observer.u as M.O_2
            // A drag starts only when manager.h() is true, manager.j().a.t is non-empty and
            // manager.d and its d() are non-null; otherwise the method returns without waiting for
            // more events.
            var started = false
            if (manager.h() && manager.j().a.t.length != 0) {
                val state = manager.d
                if (state != null && state.d() != null) {
                    manager.i?.b()
                    // Before observer.k is called, the press position is stored in manager.l, q is
                    // set to -1 and f(true) runs, so k receives the stored position.
                    manager.l = position
                    manager.q = -1
                    manager.f(true)
                    observer.k(manager.j(), manager.l, true, adjustment)
                    started = true
                }
            }
            if (!started) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            val onDrag = A6.o_2(observer, 17, adjustment) as (PointerInputChange) -> Unit
            // drag follows the first pointer until it lifts or the gesture is cancelled. When it
            // ends with a lift, the up changes are consumed so handlers that check consumption
            // skip the release.
            if (drag(firstChange.id, onDrag)) {
                currentEvent.changes.fastForEach {
                    if (it.changedToUp()) {
                        it.consume()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.collectAndCancel(
            observer: G.t0_2,
            downEvent: PointerEvent
        ) {
            // A CancellationException is reported to observer.onCancel and then rethrown, so
            // cancellation still propagates to the gesture coroutine.
            try {
                val firstDown = downEvent.changes.first()
                // A null from awaitLongPressOrCancellation means no long press was recognised, and
                // the method returns without notifying the observer.
                val change = awaitLongPressOrCancellation(firstDown.id) ?: return
                val slop = if (firstDown.type == PointerType.Mouse) {
                    viewConfiguration.touchSlop * w.C_2.a
                } else {
                    viewConfiguration.touchSlop
                }
                // If the pointer is at least the slop away from its down position when the long
                // press fires, the press is dropped without notifying the observer.
                if ((firstDown.position - change.position).getDistance() >= slop) {
                    return
                }
                // observer.c gets the long-press position, and the callback built by G.n0_2 then
                // handles each drag change; observer.a runs after a lift, and onCancel runs when
                // drag reports cancellation.
                observer.c(change.position)
                @Suppress("UNCHECKED_CAST")
                val onDrag = G.n0_2(observer, 1) as (PointerInputChange) -> Unit
                if (drag(change.id, onDrag)) {
                    currentEvent.changes.fastForEach {
                        if (it.changedToUp()) {
                            it.consume()
                        }
                    }
                    observer.a()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        @Composable
        fun rememberAnimatableState(
            composition: LottieComposition?,
            isPlaying: Boolean = true,
            clipSpec: LottieClipSpec? = null,
            iterations: Int = 1,
        ): LottieAnimatable {
            val speed = 1f
            // Iterations of 0 or less throw IllegalArgumentException during composition; speed is
            // fixed at 1, so the finite check below always holds.
            require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
            require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }
            val animatable = rememberLottieAnimatable()
            // wasPlaying keeps the previous isPlaying value so the effect can detect a switch from
            // paused to playing.
            val wasPlaying = remember { mutableStateOf(isPlaying) }
            val context = LocalContext.current
            // The system animator scale is inverted into a speed: a scale of 2 plays at half
            // speed, and the default 1 plays at normal speed. A scale of 0 also plays at normal
            // speed, since it has no finite inverse.
            val systemAnimatorScale =
                Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
            val animatorDurationScale =
                if (systemAnimatorScale > 0f) 1f / systemAnimatorScale else 1f
            // Any change in these keys cancels the running effect and starts a new one; a new
            // composition, clip or scale while playing continues from the current progress.
            LaunchedEffect(composition, isPlaying, clipSpec, animatorDurationScale, iterations) {
                // restart is true only on a false-to-true change of isPlaying, which restarts from
                // progress 0; on first launch wasPlaying already equals isPlaying, so restart is
                // false.
                val restart = isPlaying && !wasPlaying.value
                wasPlaying.value = isPlaying
                // When paused the effect returns without animating. The previous animate call was
                // cancelled with the old effect, and the Immediately behaviour stops it at once.
                if (!isPlaying) return@LaunchedEffect
                animatable.animate(
                    composition,
                    iterations = iterations,
                    speed = speed * animatorDurationScale,
                    clipSpec = clipSpec,
                    initialProgress = if (restart) 0f else animatable.progress,
                    cancellationBehavior = LottieCancellationBehavior.Immediately
                )
            }
            return animatable
        }

        /** Returns true when every change of the event comes from a mouse. */
        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            // An event with no changes counts as a mouse event, because the loop never runs.
            val changes = event.changes
            for (index in changes.indices) {
                if (changes[index].type != PointerType.Mouse) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isDebugMode(): Boolean {
            // Reads DebugFlags.debugMode on every call instead of caching the value.
            return DebugFlags.debugMode
        }

        @JvmStatic
        fun <Original, Saveable> wrapInContainer(
            save: SaverScope.(value: Original) -> List<Saveable>,
            restore: (list: List<Saveable>) -> Original?
        ): Saver<Original, Any> {
            // save returns a List that Saver stores as Any, and restore is cast so that the stored
            // List is passed back to it unchanged.
            @Suppress("UNCHECKED_CAST")
            return Saver(
                save = { value -> save(value) },
                restore = restore as (Any) -> Original?
            )
        }

        @JvmStatic
        fun methodHasBody(method: String): Boolean {
            // Only the exact uppercase strings GET and HEAD return false; every other method,
            // lowercase "get" included, returns true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun toIntRect(rect: Rect): IntRect {
            // Each edge is rounded with Math.round, which rounds halves upward: 10.5 becomes 11
            // and -10.5 becomes -10.
            return IntRect(
                left = Math.round(rect.left),
                top = Math.round(rect.top),
                right = Math.round(rect.right),
                bottom = Math.round(rect.bottom)
            )
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializerOrNull(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<Any?>? {
            // Z7.c0_2.i(type) is cast to a KClass, and every lookup below keys on that class.
            val rootClass = Z7.c0_2.i(type) as KClass<Any>
            val isMarkedNullable = type.isMarkedNullable
            val arguments = type.arguments
            val typeArguments = ArrayList<KType>(arguments.size)
            // Each argument's type is kept; a star projection has none and is refused.
            for (argument in arguments) {
                // A null argument throws NullPointerException, and a star projection, whose type
                // is null, throws IllegalArgumentException naming the whole type.
                if (argument == null) {
                    throw NullPointerException("<this>")
                }
                typeArguments.add(requireNotNull(argument.type) { "Star projections in type arguments are not allowed, but had $type" })
            }

            // The first lookup uses one of four V7.j_2 members, chosen by whether type arguments
            // exist and whether the type is nullable: String uses a, String? uses b, and a
            // nullable generic type uses d with the argument list.
            val cachedSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
                if (!isMarkedNullable) {
                    V7.j_2.a.e(rootClass) as KSerializer<Any?>?
                } else {
                    V7.j_2.b.e(rootClass) as KSerializer<Any?>?
                }
            } else {
                // A result that is an o7.m_2 instance is treated as not found.
                val result: Any? = if (!isMarkedNullable) {
                    V7.j_2.c.E(rootClass, typeArguments)
                } else {
                    V7.j_2.d.E(rootClass, typeArguments)
                }
                (if (result is o7.m_2) null else result) as KSerializer<Any?>?
            }
            // A hit returns at once and is not wrapped in nullable here, unlike the serializer
            // found by the path below.
            if (cachedSerializer != null) {
                return cachedSerializer
            }

            // Without type arguments, the class's own serializerOrNull is tried first, then a
            // PolymorphicSerializer if Z7.c0_2.h accepts the class.
            val contextualSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
                rootClass.serializerOrNull() as KSerializer<Any?>?
                    ?: if (Z7.c0_2.h(rootClass)) PolymorphicSerializer(rootClass) as KSerializer<Any?> else null
            } else {
                // With type arguments, b_2.s is asked for the argument serializers using the
                // module, and a null from it makes the whole lookup return null.
                val serializers = android.support.v4.media.session.b_2.s(
                    module,
                    typeArguments,
                    failOnMissingTypeArgSerializer
                ) ?: return null
                android.support.v4.media.session.b_2.n(
                    rootClass,
                    serializers,
                    A6.s0_2(18, typeArguments)
                ) as KSerializer<Any?>?
                    ?: if (Z7.c0_2.h(rootClass)) PolymorphicSerializer(rootClass) as KSerializer<Any?> else null
            }
            // On this path a nullable type gets the found serializer wrapped with .nullable, so
            // Foo? yields a serializer that also accepts null.
            return when {
                contextualSerializer == null -> null
                isMarkedNullable -> (contextualSerializer as KSerializer<Any>).nullable
                else -> contextualSerializer
            }
        }

        @JvmStatic
        fun completeTask(
            status: Status,
            result: Parcelable?,
            taskCompletionSource: TaskCompletionSource<Parcelable?>
        ) {
            // A successful status completes the task with result, which may itself be null.
            if (status.isSuccess) {
                taskCompletionSource.setResult(result)
                return
            }
            // A status carrying a resolution becomes a ResolvableApiException, so callers can
            // start that resolution; any other failure becomes a plain ApiException.
            val exception = if (status.hasResolution()) {
                ResolvableApiException(status)
            } else {
                ApiException(status)
            }
            taskCompletionSource.setException(exception)
        }

        /** Converts the 64 bits of [value], read as an unsigned number, to a double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // The upper 53 bits, shifted to a non-negative long, convert to a double exactly, and
            // multiplying by 2048 keeps that exactness; adding the low 11 bits rounds once. For
            // example, -1L gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which rounds to
            // 1.8446744073709552E19, while 5L gives 5.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun traverseSemanticsNodes(
            semanticsNode: K0.o_2,
            parentIndex: Int,
            onVisit: J0.k
        ) {
            // nodeQueue is built over a 16-slot array; children are added at index v, and each
            // node is read from index v - 1, the last entry.
            val nodeQueue = U.d_2(arrayOfNulls<K0.o_2>(16))
            // The traversal starts from the list returned by semanticsNode.g(false, false), which
            // is added before the inner loop runs.
            var currentChildren = semanticsNode.g(false, false)
            outer@ while (true) {
                nodeQueue.e(nodeQueue.v, currentChildren)
                while (nodeQueue.o()) {
                    val currentNode = nodeQueue.q(nodeQueue.v - 1) as K0.o_2
                    // Nodes that fail E0.X_2.y, and nodes whose config holds K0.r_2.i, are passed
                    // over together with their children.
                    if (E0.X_2.y(currentNode)) {
                        val semanticsConfig = currentNode.d
                        if (semanticsConfig.t.containsKey(K0.r_2.i)) {
                            continue
                        }

                        // Get the layout coordinates for the node's bounds.
                        val nodeCoordinator = currentNode.c()
                        // A node without a coordinator is reported through C6.v_2.K, and the
                        // traversal then ends with NullPointerException.
                        if (nodeCoordinator == null) {
                            C6.v_2.K("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val nodeBounds = toIntRect(B0.b0_2.e(nodeCoordinator))

                        // Nodes with zero or negative width or height are passed over with their
                        // children: bounds of 0, 0, 0, 40 fail the width test.
                        if (nodeBounds.left < nodeBounds.right && nodeBounds.top < nodeBounds.bottom) {
                            val scrollAction = semanticsConfig.t[K0.i_2.e] as Function2<*, *, *>?
                            val scrollRange = semanticsConfig.t[K0.r_2.p] as K0.h?
                            // A node is visited when it has the action and a range whose maximum is above zero.
                            if (scrollAction != null &&
                                scrollRange != null &&
                                ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0f
                            ) {
                                // A visited node is reported with parentIndex + 1 and then
                                // recursed into with that index, so nested matches receive 1, 2, 3
                                // by depth; its children are not added to this queue.
                                val newIndex = parentIndex + 1
                                onVisit.invoke(J0.m_2(currentNode, newIndex, nodeBounds, nodeCoordinator))
                                traverseSemanticsNodes(currentNode, newIndex, onVisit)
                                continue
                            }
                            // A node with non-empty bounds that is not visited has its children
                            // fetched, and the outer loop restarts to add them at the end, so they
                            // are read before the older entries.
                            currentChildren = currentNode.g(false, false)
                            continue@outer
                        }
                    }
                }
                // The method returns once nodeQueue.o() is false after the inner loop.
                return
            }
        }
    }
}
