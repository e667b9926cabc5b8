/*
 * Implements a single flow collector whose emit switches on stateId to run one of eleven unrelated
 * collection behaviours, with receiver and argument holding whatever objects that behaviour needs
 * and cast back to their types on every emit. Some branches fold Compose interactions into state:
 * active-interaction bit flags, ripple containers, state layers and an offset animation. Others
 * forward values to a downstream collector, either mapped, filtered until a first match or shifted
 * in position. The rest turn billing and session results into outcomes or into further flows that
 * are emitted in full. Each instance keeps its three fields unchanged, so one stateId is used for
 * its whole life.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import analytics.TrackerManager
import analytics.api.AnalyticsEvent as TrackingEvent
import app.animation.AnimateToTarget
import app.api.SessionRequestBlock
import app.billing3.ErrorState as PlansFailed
import app.billing3.SubscriptionsResult as PlansLoaded
import app.billing3.SubscriptionsState as PlansResult
import app.billing.PurchaseAction
import app.billing.PurchaseDismissed
import app.billing.PurchaseRequested
import app.request.Request as SessionHost
import app.flow.BlockFlow
import app.indication.PressOffsetTracker
import app.layer.InteractionLayer
import app.loader.DataLoader
import app.learning.SubscriptionDetails as PlanStats
import app.learning.SessionToken
import app.outcome.Outcome
import app.outcome.OutcomeError
import app.outcome.OutcomeSuccess
import app.account2.ApiError as ErrorBlock
import app.repository.SessionResultBlock
import app.billing.AuthenticationRepository as SessionSource
import app.account2.SubscriptionInformation as SubscriptionUiModel
import app.ripple.RippleDrawNode
import app.ripple.RippleState
import app.ripple.createRippleContainer
import app.subscription.PurchaseBlock
import app.subscription.SubscriptionViewModel
import com.google.android.gms.internal.measurement.w1_2
import io.sentry.internal.debugmeta.c_2
import java.text.NumberFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

class CoroutineBlock : FlowCollector<Any?> {
    /**
     * Chooses the emit branch; 0 through 10 have their own cases and every other value falls into
     * the final else branch.
     */
    @JvmField
    val stateId: Int

    /**
     * Cast to a different type in each branch, so the stateId passed in must match the objects
     * stored here and in argument, or the first emit fails with ClassCastException.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?

    constructor(downstream: FlowCollector<Any?>, transform: suspend (Any?) -> Any?) {
        // Fixed at 6, so each emitted value is passed through transform and the result goes to
        // downstream.
        this.stateId = 6
        this.receiver = downstream
        this.argument = transform
    }

    /**
     * General form used for every other stateId; nothing checks that receiver and argument suit
     * the chosen branch.
     */
    constructor(receiver: Any?, stateId: Int, argument: Any?) {
        this.stateId = stateId
        this.receiver = receiver
        this.argument = argument
    }

    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        // Fixed at 7, the first-match search, which stores the match in result and aborts
        // collection.
        this.stateId = 7
        this.receiver = predicate
        this.argument = result
    }

    override suspend fun emit(value: Any?) {
        when (stateId) {
            0 -> {
                val interaction = value as Interaction
                val interactions = this.receiver as MutableObjectList<Interaction>
                // Start interactions are added and end interactions remove the start they point
                // to, so the list holds only interactions that have not yet ended; an end whose
                // start was never added removes nothing.
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else {
                    if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is PressInteraction.Release) {
                        interactions.remove(interaction.press)
                    } else if (interaction is PressInteraction.Cancel) {
                        interactions.remove(interaction.press)
                    }
                }
                // Combine the still active interactions into bit flags
                var flags = 0
                val holder = this.argument as InteractionFlagsHolder
                // Focus sets bit 1, hover bit 2 and press bit 4; hover plus an ongoing press gives
                // 6, and two presses together still give 4.
                interactions.forEach { active ->
                    if (active is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (active is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (active is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }

                // Flags are rebuilt from the whole list on each emit, so a bit clears only once
                // the last interaction of its kind has ended.
                holder.flagState.update(flags)
            }

            1 -> {
                val target = value as Offset
                val animatable = this.receiver as Animatable<Offset, AnimationVector2D>

                // Animates only when both offsets are specified and the y values differ, so moving
                // from (0,10) to (5,10) snaps even though x changes.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y
                    != target.y
                ) {
                    (this.argument as CoroutineScope).launch(block = AnimateToTarget(animatable, target, null))
                } else {
                    // snapTo suspends this emit until it is applied, while the animate path
                    // launches into the scope and returns at once.
                    animatable.snapTo(target)
                }
            }

            2 -> {
                val interaction = value as Interaction
                val instance = this.receiver as RippleState
                if (interaction is PressInteraction.Press) {
                    var container = instance.rippleContainer
                    // The ripple container is created on the first press and cached on the state,
                    // so later presses reuse it.
                    if (container == null) {
                        container = createRippleContainer(instance.parentView)
                        instance.rippleContainer = container
                    }
                    val hostView = container.getHost(instance)
                    val size: Long = instance.rippleSize
                    val radius: Int = instance.rippleRadius
                    val color = instance.color.value
                    val pressedAlpha = instance.rippleAlpha.value.pressedAlpha
                    val invalidate = instance.invalidateRipple

                    hostView.addRipple(interaction, instance.bounded, size, radius, color, pressedAlpha, invalidate)
                    // Stores the host view that received the ripple so a later release or cancel
                    // can remove it from that same view.
                    instance.rippleHostView.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    val hostView = instance.rippleHostView.value
                    // When no press has set a host view yet, release does nothing.
                    hostView?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    val hostView = instance.rippleHostView.value
                    hostView?.removeRipple()
                } else {
                    // Hover, focus and any other non-press interaction go to the state layer
                    // together with the scope held in argument.
                    instance.stateLayer.handleInteraction(interaction, this.argument as CoroutineScope)
                }
            }

            3 -> {
                val interaction = value as Interaction
                val node = this.receiver as RippleDrawNode
                if (interaction is PressInteraction) {
                    // Presses that arrive before the node has a valid size are queued in
                    // pendingInteractions rather than handled.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var layer = node.stateLayer
                    // The state layer is built on the first non-press interaction, and a redraw is
                    // requested so the new layer gets drawn.
                    if (layer == null) {
                        layer = InteractionLayer(node.rippleAlpha, node.bounded)
                        node.invalidateDraw()

                        node.stateLayer = layer
                    }
                    layer.handleInteraction(interaction, this.argument as CoroutineScope)
                }
            }

            4 -> {
                val action = value as PurchaseAction
                val collector = this.receiver as FlowCollector<Any?>

                // A dismissal emits false, while a purchase request emits every value of the
                // purchase flow.
                if (action is PurchaseDismissed) {
                    collector.emit(false)
                } else {
                    if (action !is PurchaseRequested) {
                        // Any PurchaseAction other than the two handled types throws.
                        throw NoWhenBranchMatchedException()
                    }
                    val product = action.product
                    val offerId = product.offerId
                    val viewModel = this.argument as SubscriptionViewModel
                    val testVersion = viewModel.config.testVersion.value
                    val productId = product.productId
                    val TestVersion = testVersion.toString()

                    val DebugData: MutableMap<String, String> =
                        mutableMapOf("product_id" to productId, "testVersion" to TestVersion)
                    val AnalyticsEvent = TrackingEvent("purchase_subscription", DebugData)
                    // The tracker must already exist; otherwise the exception is thrown before the
                    // purchase call, so no purchase begins.
                    val tracker = TrackerManager.tracker
                        ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
                    tracker.track(AnalyticsEvent)

                    val repository = viewModel.repository
                    val purchaseFlow = repository.api.purchase(product.planId, productId, offerId)
                    val actionTaker = BlockFlow(PurchaseBlock(purchaseFlow, null))

                    // emitAll suspends this emit until the purchase flow completes.
                    collector.emitAll(actionTaker)
                }
            }

            5 -> {
                (this.receiver as Ref.BooleanRef).element = false
                (this.argument as FlowCollector<Any?>).emit(value)
            }

            6 -> {
                val downstream = this.receiver as FlowCollector<Any?>
                val transform = this.argument as suspend (Any?) -> Any?
                downstream.emit(transform(value))
            }

            7 -> {
                val predicate = this.receiver as suspend (Any?) -> Boolean
                // Stops the collection at the first value the predicate accepts
                if (predicate(value)) {
                    // The match is stored before the abort so it is already set when the
                    // exception, which carries this collector as its owner, ends collection.
                    val ref = this.argument as Ref.ObjectRef<Any?>
                    ref.element = value
                    throw AbortFlowException(this)
                }
            }

            8 -> {
                var interaction = value as Interaction
                val tracker = this.argument as PressOffsetTracker

                // Press positions are shifted by the tracker's offset; releases and cancels follow their press
                if (interaction is PressInteraction.Press) {
                    // The shifted press is built from pressPosition minus the tracker offset: a
                    // press at (100,50) with offset (20,10) becomes a press at (80,40).
                    val shifted = PressInteraction.Press(interaction.pressPosition - tracker.offset)
                    tracker.pressMap.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressInteraction.Cancel) {
                    // Cancels and releases are rebuilt around the shifted press so downstream
                    // pairs them with the press it saw; if the original press is not in the map,
                    // the interaction is forwarded unchanged.
                    val press = tracker.pressMap.remove(interaction.press)
                    if (press != null) {
                        interaction = PressInteraction.Cancel(press)
                    }
                } else if (interaction is PressInteraction.Release) {
                    val press = tracker.pressMap.remove(interaction.press)
                    if (press != null) {
                        interaction = PressInteraction.Release(press)
                    }
                }

                (this.receiver as FlowCollector<Any?>).emit(interaction)
            }

            9 -> {
                val eventListener = value as Outcome

                // Only a success reloads the loader held by the argument, and the reload happens
                // before the outcome is forwarded; any other outcome is forwarded without a
                // reload.
                if (eventListener is OutcomeSuccess) {
                    val debugMetaLoader = this.argument as c_2
                    val loader = debugMetaLoader.v as DataLoader
                    loader.reload()
                }
                (this.receiver as FlowCollector<Any?>).emit(eventListener)
            }

            10 -> {
                val result = value as PlansResult
                val outcome: Any?
                if (result is PlansFailed) {
                    val message = result.message
                    outcome = w1_2.q(
                        0,
                        message,
                        "message",
                        message
                    )
                } else {
                    if (result !is PlansLoaded) {
                        throw NoWhenBranchMatchedException()
                    }
                    val stats = this.argument as PlanStats
                    val tick = stats.count
                    // The count is formatted with the default locale's grouping, so 12345 may
                    // become "12,345"; if formatting throws, the plain toString text is used.
                    val formattedNumber = runCatching {
                        NumberFormat.getIntegerInstance().format(tick)
                    }.getOrElse { tick.toString() }
                    val primaryItems = stats.primaryItems
                    val secondaryItems = stats.secondaryItems
                    // The annual subscription is the primary plan, and its offer id becomes the
                    // model's plan id.
                    val primaryPlan = result.annualSubscription
                    val planId = primaryPlan.offerId
                    val secondaryPlan = result.monthlySubscription
                    val uiModel = SubscriptionUiModel(formattedNumber, primaryItems, secondaryItems, primaryPlan, secondaryPlan, planId)
                    outcome = OutcomeSuccess(uiModel)
                }
                (this.receiver as FlowCollector<Any?>).emit(outcome)
            }

            else -> {
                // Reached for every stateId that is not 0 through 10.
                val me = value as Outcome
                val actionTaker: BlockFlow<*>
                if (me is OutcomeError) {
                    // An error becomes a flow built from an ErrorBlock wrapping that error.
                    actionTaker = BlockFlow(1, ErrorBlock(me))
                } else {
                    if (me !is OutcomeSuccess) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A success must carry a Pair of a Boolean and a SessionToken; any other value
                    // fails its cast.
                    val pair = me.value as Pair<*, *>

                    val booleanValue = pair.first as Boolean
                    val sessionToken = pair.second as SessionToken

                    val source = (this.argument as SessionHost).first as SessionSource
                    val api = source.apiService

                    // The session request flow is wrapped by the result block together with the
                    // host, flag and token, and the resulting flow is emitted in full downstream.
                    val state = BlockFlow(SessionRequestBlock(sessionToken, api, null))

                    val resultBlock =
                        SessionResultBlock(state, null, this.argument as SessionHost, booleanValue, sessionToken)

                    actionTaker = BlockFlow(resultBlock)
                }

                (this.receiver as FlowCollector<Any?>).emitAll(actionTaker)
            }
        }
    }
}
