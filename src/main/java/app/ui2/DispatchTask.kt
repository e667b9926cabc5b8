/*
 * Runs one of many small UI actions, picked by kind, against a single target object, and returns
 * that action's result: Unit, true, or a newly built or looked-up value. The target is stored
 * untyped and cast inside each branch, so a target of the wrong type fails with ClassCastException
 * only when invoke runs. The branches share no state; several clear pending fields on the target
 * and request invalidation, while the larger ones drain observer queues, reset child placement
 * around a layout pass, group snapshot entries by key, and resume a recomposer's frame awaiter.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.AnnotatedString
import collect.EmptyValues
import collection.GroupMap
import content.ContextHolder
import coroutines.CoroutineUtils
import coroutines.PendingResume
import flow.RowComposable
import app.flow.StateProvider
import focus.FocusNode
import focus.FocusState
import foundation.ScrollLayout
import gesture.ScrollCallback
import app.media.core.InputConnectionHolder
import app.media.core.ObjectHolder
import material.PopupDismissReason
import material.PopupHolder
import material.PopupState
import material.SwipeDismissDefaults
import material.SwipeState
import measure.LayoutStateHolder
import modifier.Element
import node.FocusOwner
import node.LayoutRoot
import node.LookaheadState
import node.MeasureScope
import node.NodeOwner
import node.UiNode
import app.wrapper.ObserverSet
import app.wrapper.TaskHolder
import app.animation.ActionHandler
import platform.ActionScope
import platform.EditHolder
import app.animation.TextInputSession
import runtime.Recomposer
import runtime.RecomposerState
import app.ui.dispatch.SnapshotEntry
import app.ui.dispatch.SnapshotKey
import runtime.SnapshotList
import app.ui.dispatch.SnapshotResult
import scroll.ComposeLambda
import toggle.CheckedNode
import toggle.CheckedState
import unit.DensityProvider
import unit.PointerInput
import unit.PointerPosition
import vectors.NodeArray
import views.ViewOwner
import visibility.SwipeStateHolder
import visibility.Visibility
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * Kinds outside 0 to 28, negatives included, fall to the last branch; the secondary constructor
 * always yields kind 22.
 */
class DispatchTask(
    val kind: Int,
    val target: Any?
) : () -> Any? {

    // The scope argument is not stored.
    constructor(
        action: ActionHandler,
        scope: ActionScope
    ) : this(22, action)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return ApiRepository(
                    target as ContextHolder,
                    EmptyValues.instance
                )
            }
            // Compares the recorded child count with the root's actual child vector; for example a
            // count of 3 against 4 children marks every slot dirty and, unless the root is locked,
            // requests a remeasure. Equal counts do nothing.
            1 -> {
                val composeNode = (target as LayoutStateHolder).state()
                val layout = composeNode.root
                val size = (layout.children() as NodeArray).vector.size
                if (composeNode.childCount != size) {
                    val iterator = composeNode.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().value.dirty = true
                    }
                    if (!layout.isLocked()) {
                        UiNode.requestRemeasure(layout, false, 7)
                    }
                }
                return Unit
            }
            2 -> return ComposeLambda(
                0,
                0f,
                target as ScrollCallback
            )
            3 -> {
                val observer = target as ObserverSet
                observer.scheduled = false
                // Shared by every notifyNode call in both passes; as a HashSet it holds each owner
                // once, so each is invalidated at most once per run.
                val checked = HashSet<NodeOwner>()
                val nodes = observer.layoutNodes
                val size = nodes.size
                // layoutNodes and layoutTasks are parallel lists: the task at index i belongs to
                // the node at index i, so both must grow together.
                val tasks = observer.layoutTasks
                // The do-while would read index 0 of an empty list, hence the size guard.
                if (size > 0) {
                    val items = nodes.items
                    var index = 0
                    do {
                        val node = items[index] as UiNode
                        val task = tasks.items[index] as TaskHolder
                        val reader = node.chain.head as Element
                        // Only the head element of an attached node is notified; detached entries
                        // are still dropped by the clear calls below.
                        if (reader.isAttached) {
                            ObserverSet.notifyNode(reader, task, checked)
                        }
                        index++
                    } while (index < size)
                }
                nodes.clear()
                tasks.clear()
                val owners = observer.owners
                val ownerSize = owners.size
                val ownerTasks = observer.ownerTasks
                if (ownerSize > 0) {
                    val items = owners.items
                    for (index in 0 until ownerSize) {
                        val owner = items[index] as NodeOwner
                        val task = ownerTasks.items[index] as TaskHolder
                        if (owner.isAttached) {
                            ObserverSet.notifyNode(owner, task, checked)
                        }
                    }
                }
                owners.clear()
                ownerTasks.clear()
                // Runs after both queues are emptied, so owners are invalidated once all
                // notifications are done.
                for (owner in checked) {
                    owner.onInvalidated()
                }
                return Unit
            }
            4 -> {
                val layoutState = (target as UiNode).layoutDelegate()
                // The lookahead pass is null when there is none, so only the measure pass is
                // always marked.
                layoutState.measurePass.layoutPending = true
                val parent = layoutState.lookaheadPass
                if (parent != null) {
                    parent.layoutPending = true
                }
                return Unit
            }
            5 -> {
                val scope = target as MeasureScope
                val state = scope.layoutState
                // Before placing, each child saves its old place order, gets Int.MAX_VALUE as its
                // new one and isPlaced false; usage 2 becomes 3.
                state.childCounter = 0
                val children = state.node.childrenVector()
                val childSize = children.size
                if (childSize > 0) {
                    val items = children.items
                    var index = 0
                    do {
                        val child = (items[index] as UiNode).measurePass()
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                        index++
                    } while (index < childSize)
                }
                val parentState = scope.layoutState
                val parentChildren = parentState.node.childrenVector()
                val parentSize = parentChildren.size
                // usedDuringLayout starts false for every child before place() runs; its value
                // afterwards is copied into previousUsedDuringLayout at the end.
                if (parentSize > 0) {
                    val items = parentChildren.items
                    for (index in 0 until parentSize) {
                        (items[index] as UiNode)
                            .layoutDelegate()
                            .measurePass
                            .alignmentLines
                            .usedDuringLayout = false
                    }
                }
                // Placement happens between the reset above and the comparison below, so new place
                // orders are compared with the values saved before it.
                scope.innerNode().result().place()
                val layoutNode = parentState.node
                val nodes = layoutNode.childrenVector()
                val nodeSize = nodes.size
                if (nodeSize > 0) {
                    val items = nodes.items
                    for (index in 0 until nodeSize) {
                        val node = items[index] as UiNode
                        // A changed order invalidates the parent's z-order and placement. For
                        // example a child at order 2 now at 0 only invalidates; one now at
                        // Int.MAX_VALUE is also marked not placed. A child at Int.MAX_VALUE both
                        // times triggers nothing.
                        if (node.measurePass().previousPlaceOrder != node.placeOrder()) {
                            layoutNode.invalidateZOrder()
                            layoutNode.invalidatePlacement()
                            if (node.placeOrder() == Int.MAX_VALUE) {
                                node.measurePass().markNotPlaced()
                            }
                        }
                    }
                }
                val resultNodes = layoutNode.childrenVector()
                val resultSize = resultNodes.size
                if (resultSize > 0) {
                    val items = resultNodes.items
                    var index = 0
                    do {
                        val result = (items[index] as UiNode)
                            .layoutDelegate()
                            .measurePass
                            .alignmentLines
                        result.previousUsedDuringLayout = result.usedDuringLayout
                        index++
                    } while (index < resultSize)
                }
                return Unit
            }
            6 -> {
                val scope = target as LookaheadState
                scope.owner().dispatch(scope.pending)
                return Unit
            }
            // A null wrapped layer means nothing is invalidated.
            7 -> {
                (target as LayoutRoot).wrapped?.invalidateLayer()
                return Unit
            }
            8 -> {
                CoroutineUtils.cancel(
                    (target as TextInputSession).job,
                    null
                )
                return Unit
            }
            9 -> {
                (target as EditHolder).pending = null
                return Unit
            }
            // Returns the target itself; the cast throws if it is not an AnnotatedString.
            10 -> return target as AnnotatedString
            11 -> {
                (target as SwipeStateHolder)
                    .state
                    .value = Visibility.idle
                return Unit
            }
            12 -> return (target as StateProvider).current()
            13 -> return RowComposable(
                target as ScrollLayout,
                0f
            )
            // Builds a PointerPosition from the value a_2.e computes from the pointer's x and y.
            14 -> {
                val pointer = target as PointerInput
                return PointerPosition(
                    io.sentry.config.a_2.e(
                        pointer.x,
                        pointer.y
                    )
                )
            }
            // Returns the target unchanged, whatever its type, null included.
            15 -> return target
            // Same input method manager lookup as the final branch, reached through an
            // ObjectHolder's view instead of a ViewOwner's.
            16 -> {
                return ((target as ObjectHolder).view as View)
                    .context
                    .getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
            }
            // false is BaseInputConnection's fullEditor flag, so the connection is not a full text
            // editor.
            17 -> {
                return BaseInputConnection(
                    (target as InputConnectionHolder).view,
                    false
                )
            }
            // Kinds 18 and 19 do the same on different target types: drop the pending request,
            // invalidate layout, measure and draw, and return true.
            18 -> {
                (target as FocusNode).pendingRequest = null
                FocusOwner.invalidateLayout(target)
                FocusOwner.invalidateMeasure(target)
                FocusOwner.invalidateDraw(target)
                return true
            }
            19 -> {
                (target as FocusState).pendingRequest = null
                FocusOwner.invalidateLayout(target)
                FocusOwner.invalidateMeasure(target)
                FocusOwner.invalidateDraw(target)
                return true
            }
            // Flips the stored Boolean; a non-Boolean value throws on the cast.
            20 -> {
                val state = target as CheckedState
                state.toggled.value = (
                    !(state.toggled.value as Boolean)
                )
                return Unit
            }
            21 -> {
                FocusOwner.invalidateDraw(target as CheckedNode)
                return Unit
            }
            // The kind used by the ActionHandler constructor; returns true after running the
            // handler.
            22 -> {
                (target as ActionHandler).invoke()
                return true
            }
            23 -> return (target as DensityProvider).convert(125)
            24 -> {
                (target as PopupState)
                    .visible
                    .value as Boolean
                return Unit
            }
            25 -> {
                val continuation = (target as PopupHolder).continuation
                // Resumes only an active continuation, so a dismissal after it has already
                // completed does nothing; true is returned either way.
                if (continuation.isActive()) {
                    continuation.resume(
                        PopupDismissReason.Dismissed
                    )
                }
                return true
            }
            // Settles the swipe controller toward SwipeDismissDefaults.target and returns what
            // settle returns.
            26 -> {
                return (target as SwipeState)
                    .controller
                    .settle(SwipeDismissDefaults.target)
            }
            27 -> {
                // Groups the entries by their key; repeated keys collect their entries in a list.
                val items = target as SnapshotList
                val result = GroupMap(items.entryList.size)
                val array = items.entryList
                val count = array.size
                for (index in 0 until count) {
                    val entry = array[index] as SnapshotEntry
                    var value: Any = entry
                    // An object key joins the plain key in a SnapshotKey, so entries with the same
                    // key but different object keys fall into separate groups.
                    val keySource = if (
                        entry.objectKey != null
                    ) {
                        SnapshotKey(
                            entry.key,
                            entry.objectKey
                        )
                    } else {
                        entry.key
                    }
                    // A non-negative pos is an existing key's slot; a negative one becomes the
                    // write slot through pos.inv(), so pos = -3 writes slot 2.
                    val pos = result.findIndex(keySource)
                    val existing = if (pos < 0) {
                        null
                    } else {
                        result.values[pos]
                    }
                    // The first entry for a key is stored bare; the second replaces it with a
                    // two-item list, and later ones are appended, so a key seen three times maps
                    // to [e1, e2, e3].
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list =
                                existing as MutableList<Any?>
                            list.add(value)
                            list
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    if (pos < 0) {
                        val slot = pos.inv()
                        result.keys[slot] = keySource
                        result.values[slot] = value
                    } else {
                        result.values[pos] = value
                    }
                }
                return SnapshotResult(result)
            }
            28 -> {
                val recomposer = target as Recomposer
                // The state check follows takeFrameAwaiter inside the lock, so at ShuttingDown or
                // any earlier state the awaiter is already taken when the exception is thrown and
                // is never resumed. Otherwise resume runs after the lock is released, and a null
                // awaiter resumes nothing.
                val continuation =
                    synchronized(recomposer.stateLock) {
                        val value = recomposer.takeFrameAwaiter()
                        // compareTo follows the enum's declaration order, so this is true for
                        // ShuttingDown and every state declared before it.
                        if ((recomposer.state.value as RecomposerState)
                                .compareTo(
                                    RecomposerState.ShuttingDown
                                ) <= 0
                        ) {
                            throw CancellationException(
                                "Recomposer shutdown; frame clock awaiter will never resume"
                            ).apply {
                                initCause(recomposer.closeCause)
                            }
                        }
                        value
                    }
                (continuation as PendingResume?)?.resume(Unit)
                return Unit
            }
            else -> {
                return ((target as ViewOwner).view as View)
                    .context
                    .getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
            }
        }
    }
}
