/*
 * Implements many small one-argument callbacks in one class: invoke switches on caseIndex and
 * takes its inputs from the constructor's receiver and extra plus the call argument p, casting
 * each to the type that case expects. The cases cover edit-command logging, navigation option
 * setup, lifecycle observer swapping, completing a future from a job, node placement, drawing over
 * content, registrations that hand back a DisposeAction, drag-end velocity, and scroll delta
 * routing. No state is kept between calls, and each case acts only on the objects passed in.
 * Objects of the wrong type for the chosen case fail at the cast.
 */
package app.ui.dispatch

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import B.DisposeAction
import B.ObjectHolder
import B0.LayoutNode
import B0.LayoutScope
import C6.TrackingUtils
import D0.DrawScope
import D0.NodeUtils
import D0.UiNode
import E0.Dp
import E0.WidgetsKt
import I6.HierarchyUtils
import M4.Dispatcher
import M4.NodeRef
import M7.CoroutineUtils
import M7.JobActive
import M7.JobFailed
import M7.JobRef
import M7.JobStateHolder
import P.DispatchTarget
import P.ScrollReceiver
import Q.DispatcherOwner
import S0.CommitTextCommand
import S0.DeleteAllCommand
import S0.DeleteSurroundingTextCommand
import S0.DeleteSurroundingTextInCodePointsCommand
import S0.EditCommand
import S0.FinishComposingTextCommand
import S0.Runnable2
import S0.SetComposingRegionCommand
import S0.SetComposingTextCommand
import S0.SetSelectionCommand
import Y0.IntOffsetMath
import Y0.Offset
import Y0.VelocityParts
import Z2.NavDestination
import Z2.NavGraph
import Z2.NavGraphHolder
import Z2.NavOptionsBuilder
import Z2.StartDestinationStep
import a3.ConstantResult
import a3.ItemEntry
import androidx.lifecycle.s_2
import c1.PositionHolder
import c1.PositionProvider
import c1.PositionResult
import d1.DeferredState
import androidx.compose.ui.Modifier
import e0.ModifierState
import io.sentry.Q_2
import io.sentry.android.replay.capture.l_2
import io.sentry.android.replay.capture.o_2
import io.sentry.android.replay.capture.q_2
import io.sentry.android.replay.capture.t_2
import io.sentry.config.a_2
import io.sentry.rrweb.b_2
import java.io.File
import java.net.InetAddress
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CancellationException
import k0.OffsetMath
import kotlin.jvm.internal.Lambda
import l0.ColorBrushImpl
import l0.ColorHolder
import l0.ColorSource
import l0.LayoutModifierHolder
import l0.LayoutModifierHolder2
import m3.DateHelper
import app.cmac.DrawUtils
import q.Callback
import s.AnimationHolder
import s.AnimationSpec
import s.ItemHolder
import s.ScrollState
import t.AnimationDefaults
import t.AnimationResult
import t.AnimationState
import t.AnimationValues
import t.ChildAnimation
import t.TransitionHolder
import t.TransitionItem
import t.TransitionLaunchBlock
import t.TransitionState
import app.widgets.Velocities
import w.DragStopped
import w.LayoutRef
import w.Listener
import w.ScrollConfig
import w.ScrollDelta
import w.ScrollHolder
import w.ScrollLayout
import w.ScrollModel
import y.Handler
import y.HandlerOwner
import y0.AxisTracker

// Several single-argument lambdas share this class; caseIndex selects the body to run.
class DispatchingLambda(val receiver: Any?, val caseIndex: Int, val extra: Any?) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Every branch returns a value. Any index not listed, including negatives and anything above
     * 28, falls to the final scroll branch. Unit is returned where only the side effect matters.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The sink gets p first, then the optional callback gets it; a null extra skips
                // the second call.
                val sink = receiver as ValueSink
                sink.accept(p)
                val callback = extra as Callback?
                callback?.accept(p)
                return Unit
            }


            1 -> {
                val editCommand = p as EditCommand
                // Identity comparison marks only the very same command instance with " > ". The
                // three-space alternative keeps every prefix three characters wide.
                val prefix = if ((receiver as EditCommand) === editCommand) " > " else "   "
                // Text-carrying commands report only the text length, not the text. An anonymous
                // subclass with no simpleName falls back to the braced label.
                val description = when (editCommand) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${editCommand.annotatedString.text.length}, newCursorPosition=${editCommand.newCursorPosition})"

                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${editCommand.annotatedString.text.length}, newCursorPosition=${editCommand.newCursorPosition})"

                    is SetComposingRegionCommand -> editCommand.toString()
                    is DeleteSurroundingTextCommand -> editCommand.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> editCommand.toString()
                    is SetSelectionCommand -> editCommand.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (editCommand::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }

            2 -> {
                val builder = p as NavOptionsBuilder
                with(builder.options) {
                    // Both fields are reset before the graph check, so they are zeroed even when
                    // the branch returns early.
                    popUpTo = 0
                    findOnBackStack = 0
                }

                val destination = receiver as NavDestination
                if (destination is NavGraph) {
                    val navController = extra as NavGraphHolder
                    // Options stay untouched when the destination is already an ancestor of the current one
                    for (ancestor in HierarchyUtils.hierarchy(destination)) {
                        // Each ancestor of the destination is compared with the parent of the
                        // destination on top of backQueue, and an empty backQueue makes the right
                        // side null. On a match the builder keeps only the two zeroed fields.
                        if (ancestor == navController.backQueue.lastOrNull()?.destination?.parent) return Unit
                    }
                    // Starting from the holder's graph, StartDestinationStep gives each next
                    // element until it returns null. last() keeps the final element reached.
                    val startDestination =
                        generateSequence<Any>(navController.graph(), StartDestinationStep.INSTANCE).last() as NavDestination
                    with(builder) {
                        // This is reached only for a NavGraph destination with no ancestor
                        // matching the top entry's parent. The start destination's id becomes
                        // popUpToId, with inclusive off and saveState on.
                        popUpToId = startDestination.id
                        inclusive = false
                        saveState = true
                    }
                }
                return Unit
            }

            3 -> {
                val navController = receiver as NavGraphHolder
                val owner = extra as s_2
                // When the owner changes, the observer is passed to l on the old owner's i(),
                // lifecycleOwner is replaced, and the observer is passed to a on the new owner's
                // i(). An equal owner leaves everything as is.
                if (owner != navController.lifecycleOwner) {
                    val observer = navController.lifecycleObserver
                    navController.lifecycleOwner?.i()?.l(observer)
                    navController.lifecycleOwner = owner
                    owner.i().a(observer)
                }
                // ConstantResult(0) is returned whether or not the owner changed.
                return ConstantResult(0)
            }

            4 -> {
                val ch1 = receiver as SnapshotValue
                val ch2 = extra as ItemEntry
                // Nothing is registered here; the receiver and entry are only wrapped in a
                // DisposeAction tagged 6.
                return DisposeAction(ch1, 6, ch2)
            }


            5 -> {
                (receiver as UiNode).applyModifier((p as Modifier).then(extra as Modifier))
                return Unit
            }

            6 -> {
                val popup = receiver as PositionHolder
                // The provider is set before updatePosition so that the recalculation uses it.
                popup.setPositionProvider(extra as PositionProvider)
                popup.updatePosition()
                return PositionResult()
            }

            7 -> {
                val cause = p as Throwable?
                val deferredState = receiver as DeferredState
                with(deferredState) {
                    if (cause != null) {
                        if (cause is CancellationException) {
                            // attemptedSetting is set even when future is null or the delegate
                            // refuses the change. tag, future and cancellationFuture are cleared
                            // only when cancel succeeds.
                            attemptedSetting = true
                            val guard = future
                            if (guard != null && guard.delegate.cancel(true)) {
                                tag = null
                                future = null
                                cancellationFuture = null
                            }
                        } else {
                            attemptedSetting = true
                            val guard = future
                            if (guard != null && guard.delegate.setException(cause)) {
                                tag = null
                                future = null
                                cancellationFuture = null
                            }
                        }
                    } else {
                        // With no cause, the value is read straight from the job's STATE field. An
                        // active state throws, a failed state rethrows its cause, and anything
                        // else is unboxed as the result.
                        val deferredRef = extra as JobRef
                        val result = JobStateHolder.STATE.get(deferredRef).let {
                            if (it is JobActive) {
                                throw IllegalStateException("This job has not completed yet")
                            }
                            if (it is JobFailed) {
                                throw it.cause
                            }
                            CoroutineUtils.unboxState(it)
                        }
                        attemptedSetting = true
                        val guard = future
                        // As on the failure paths, the three references are dropped only after set
                        // succeeds, so a future completed elsewhere keeps them.
                        if (guard != null && guard.delegate.set(result)) {
                            tag = null
                            future = null
                            cancellationFuture = null
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val scope = p as LayoutScope
                val zIndex = (extra as ModifierState).zIndex
                val placeable = receiver as LayoutNode
                val origin = a_2.e(0, 0)
                // prepare must run before placeAt. The node is placed at a_2.e(0, 0) shifted by
                // its offsetCorrection, at the zIndex held in the ModifierState.
                LayoutScope.prepare(scope, placeable)
                placeable.placeAt(IntOffsetMath.plus(origin, placeable.offsetCorrection), zIndex, null)
                return Unit
            }


            9 -> {
                p as q_2
                with(receiver as l_2) {
                    while (true) {

                        // Entries are taken from y until it is empty, and o_2.a is called with v
                        // on each. The calling thread sleeps 100 ms after each entry. The loop
                        // ends only on an empty y, because any other element either passes the
                        // cast or throws.
                        val first = y.removeFirstOrNull() as o_2? ?: break

                        o_2.a(first, v)
                        Thread.sleep(100)
                    }
                }

                // After the drain, p itself goes through o_2.a, and extra runs only when p is an
                // o_2.
                if (p is o_2) {
                    o_2.a(p, (receiver as l_2).v)
                    (extra as Runnable2).invoke()
                }

                return Unit
            }

            10 -> {
                val event = p as b_2
                // An event is kept only when its u is at or after the receiver Date's time in
                // milliseconds; equal values are kept.
                if (event.u >= (receiver as Date).time) {
                    (extra as ArrayList<Any?>).add(event)
                }

                return Unit
            }

            11 -> {
                val segment = p as q_2
                if (segment is o_2) {
                    val strategy = receiver as t_2
                    o_2.a(segment, strategy.v)
                    // o is given l() plus one, and q gets extra's time plus segment.a. For
                    // example, times of 1000 and 500 give a date at 1500.
                    strategy.o(strategy.l() + 1)
                    strategy.q(DateHelper.toDate((extra as Date).time + segment.a))
                }

                return Unit
            }

            12 -> {
                val segment = p as q_2

                if (segment is o_2) {
                    o_2.a(segment, (receiver as t_2).v)
                }

                val dir = extra as File

                // The directory is removed whether or not segment is an o_2. The boolean result of
                // deleteRecursively is not checked.
                dir.deleteRecursively()

                return Unit
            }

            13 -> {
                with(p as Q_2) {
                    // C takes the value first and the key second. Addresses are added only when
                    // the list is nonempty and are joined with joinToString's default comma-space
                    // separator. A null hostAddress appears as unknown.
                    C(receiver as String, "domain_name")
                    val list = extra as List<InetAddress>
                    if (list.isNotEmpty()) {
                        C(
                            list.joinToString {
                                it.hostAddress ?: "unknown"
                            },
                            "dns_addresses"
                        )
                    }
                }
                return Unit
            }

            14 -> {
                val scope = p as LayoutScope
                val layerBlock = (extra as LayoutModifierHolder).layerBlock
                // The node is placed through placeWithLayer using the block from
                // LayoutModifierHolder. The next case differs only in reading it from
                // LayoutModifierHolder2.
                LayoutScope.placeWithLayer(scope, receiver as LayoutNode, layerBlock)
                return Unit
            }

            15 -> {
                val scope = p as LayoutScope
                val layerBlock = (extra as LayoutModifierHolder2).layerBlock
                LayoutScope.placeWithLayer(scope, receiver as LayoutNode, layerBlock)
                return Unit
            }

            16 -> {
                val scope = p as LayoutScope
                // This matches case 8, except that zIndex is read from ScrollState's float state
                // at each placement.
                val zIndex = (extra as ScrollState).zIndex.floatValue
                val placeable = receiver as LayoutNode
                val origin = a_2.e(0, 0)
                LayoutScope.prepare(scope, placeable)
                placeable.placeAt(IntOffsetMath.plus(origin, placeable.offsetCorrection), zIndex, null)
                return Unit
            }

            17 -> {
                val segment = p as AnimationValues
                val sizeMap = (receiver as ItemHolder).targetSizeMap
                // Sizes for the initial and target states are looked up in targetSizeMap, and a
                // missing entry counts as packed 0L. With no AnimationSpec set, AnimationDefaults
                // supplies the spec.
                val fromState = sizeMap.get(segment.initialState()) as SnapshotValue?
                val fromOffset = fromState?.let { (it.value as Offset).packedValue }
                    ?: 0L
                val toState = sizeMap.get(segment.targetState()) as SnapshotValue?
                val toOffset = toState?.let { (it.value as Offset).packedValue }
                    ?: 0L
                val animationSpec = (extra as AnimationHolder).specState.value as AnimationSpec?
                val animation = animationSpec?.let {
                    // specFactory gets the start offset then the end offset; a null result also
                    // falls back to the default.
                    it.specFactory.invoke(Offset(fromOffset), Offset(toOffset)) as AnimationResult?
                }
                return animation ?: AnimationDefaults.defaultSpec(7, null)
            }

            18 -> {
                with(receiver as TransitionHolder) {
                    val item = extra as TransitionItem
                    // The item is added and runningState is turned on before the DisposeAction
                    // tagged 11 is returned.
                    animations.add(item)
                    runningState.value = true
                    return DisposeAction(this, 11, item)
                }
            }

            19 -> {
                val transitionState = extra as TransitionState
                val block = TransitionLaunchBlock(transitionState, null)
                // The block runs in the receiver scope, and ConstantResult(1) is returned right
                // after launch is called.
                CoroutineUtils.launch(receiver as CoroutineScope, null, block, 1)
                return ConstantResult(1)
            }

            20 -> {
                val ch1 = receiver as TransitionState
                val ch2 = extra as TransitionState
                ch1.transitions.add(ch2)
                // ch2 is added to ch1's transitions before the pair is wrapped with tag 12.
                return DisposeAction(ch1, 12, ch2)
            }

            21 -> {
                val ch1 = receiver as TransitionState
                val ch2 = extra as ChildAnimation
                // ch2 is only wrapped with tag 13; nothing is added to ch1 in this case.
                return DisposeAction(ch1, 13, ch2)
            }

            22 -> {
                val ch1 = receiver as TransitionState
                val ch2 = extra as AnimationState
                // ch2 joins ch1's animations before the pair is wrapped with tag 14.
                ch1.animations.add(ch2)
                return DisposeAction(ch1, 14, ch2)
            }

            23 -> {
                p as DrawScope
                // drawContent runs first, so the path from drawPath is painted over the node's own
                // content.
                p.drawContent()
                DrawUtils.drawPath(
                    p,
                    (receiver as ColorHolder).source,
                    extra as ColorBrushImpl,
                    0f,
                    null,
                    60
                )
                return Unit
            }

            24 -> {
                p as DrawScope
                // This matches the previous case, but the color source is the receiver itself
                // rather than a ColorHolder's source.
                p.drawContent()
                DrawUtils.drawPath(
                    p,
                    receiver as ColorSource,
                    extra as ColorBrushImpl,
                    0f,
                    null,
                    60
                )
                return Unit
            }

            25 -> {
                val handler = extra as Handler
                (receiver as HandlerOwner).detach(handler)
                return Unit
            }

            26 -> {
                (receiver as ObjectHolder).listeners.remove(extra as Listener)
                return Unit
            }


            27 -> {
                val delta = p as PointerInputChange
                val layout = receiver as NodeRef
                // The change is added to the trackers before velocity is computed, so it is part
                // of the result.
                TrackingUtils.addPointerInputChange(layout, delta)
                val node = extra as LayoutRef
                val maximumVelocity =
                    (NodeUtils.currentValueOf(node, WidgetsKt.viewConfigurationLocal) as Dp).maximumVelocity()
                // Both axes are capped by the view configuration's maximumVelocity. A value that
                // is not above zero on either axis, including NaN, goes to throwIllegalArgument.
                val limit = Velocities.of(maximumVelocity, maximumVelocity)
                if (!(VelocityParts.x(limit) > 0f) || !(VelocityParts.y(limit) > 0f)) {
                    TrackingUtils.throwIllegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + VelocityParts.asString(limit)
                    )
                }
                val xTracker = layout.xTracker as AxisTracker
                val xVelocity = xTracker.calculateVelocity(VelocityParts.x(limit))
                val yTracker = layout.yTracker as AxisTracker
                val velocity = Velocities.of(xVelocity, yTracker.calculateVelocity(VelocityParts.y(limit)))
                // Reset both axis trackers for the next gesture
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                // lastEventTime is zeroed along with the samples, so tracking starts with no
                // history.
                layout.lastEventTime = 0L
                val channel = node.channel
                if (channel != null) {
                    // A NaN velocity on either axis becomes 0f before DragStopped is sent. With no
                    // channel, nothing is sent, but the trackers are still reset.
                    val settled = Velocities.of(
                        if (VelocityParts.x(velocity).isNaN()) 0f else VelocityParts.x(velocity),
                        if (!VelocityParts.y(velocity).isNaN()) VelocityParts.y(velocity) else 0f
                    )
                    channel.trySend(DragStopped(settled))
                }
                return Unit

            }
            28 -> {
                val dispatchItem = receiver as DispatchTarget
                val delta = (p as ScrollDelta).packedValue
                val model = extra as ScrollModel
                // The delta is negated when reverseDirection is set, and then one axis is picked.
                // For example, a delta of (3, 5) on a vertical, reversed model gives an axis value
                // of -5.
                val force = OffsetMath.times(if (model.reverseDirection) -1f else 1f, delta)
                val axis = if (model.orientation == ScrollLayout.Vertical)
                    OffsetMath.y(force)
                else OffsetMath.x(force)

                when (dispatchItem.kind) {
                    // Kind 0 passes the axis value straight to the ScrollReceiver. Any other kind
                    // adjusts it through the Dispatcher and writes it into the owner's dispatcher,
                    // with residualState reset to 0.
                    0 -> {
                        with(dispatchItem.target as ScrollReceiver) {
                            onDelta(axis)
                        }
                    }

                    else -> {
                        val dispatcher = dispatchItem.target as Dispatcher
                        val owner = dispatcher.owner as DispatcherOwner
                        val adjusted = dispatcher.adjust(axis)
                        val active = owner.dispatcher
                        (active.offsetState as FloatState).floatValue = adjusted
                        (active.residualState as FloatState).floatValue = 0f
                    }
                }
                return Unit
            }

            else -> {
                val delta = (p as ScrollDelta).packedValue
                val axis = (extra as ScrollConfig).orientation
                // OffsetMath.copy rebuilds the delta with 0f and a flag chosen by orientation: 1
                // for Horizontal, 2 otherwise.
                val force = if (axis == ScrollLayout.Horizontal)
                    OffsetMath.copy(delta, 0f, 1)
                else OffsetMath.copy(delta, 0f, 2)
                val config = (receiver as ScrollHolder).config
                // source is set to 1 before either scroll path runs.
                config.source = 1
                val overscroll = config.overscroll
                // Overscroll is applied only when it is present and the scrollable state can move
                // in at least one direction. Otherwise the scroll is dispatched directly through
                // scrollScope.
                if (overscroll != null &&
                    (config.scrollableState.canScrollForward() || config.scrollableState.canScrollBackward())
                ) {
                    overscroll.applyToScroll(force, config.source, config.performScroll)
                } else {
                    ScrollConfig.dispatchScroll(config, config.scrollScope, force, 1)
                }
                return Unit
            }
        }
    }
}
