// Stand-in for Jetpack Compose ui (androidx.compose.ui): modifier chains.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    /** Minified name of [then]. */
    fun k(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object : Modifier, modifier.ModifierCompanion, modifiers.ModifierCompanion, ui.ModifierCompanion,
        e0.ModifierCompanion, uicore.ModifierCompanion {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"

        /** Minified name of the companion itself. */
        @JvmField val t: Modifier = this
    }

    /** A modifier's node: attached while it sits on a placed layout node. */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        override val node: Node get() = this
        /**
         * Publicly writable here, unlike Compose, where only the node system sets it.
         */
        var isAttached: Boolean = false
        var layoutNode: androidx.compose.ui.node.LayoutNode? = null
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** Every element of the chain, outermost first. */
val Modifier.elements: List<Modifier.Element> get() = foldIn(ArrayList()) { list, e -> list.apply { add(e) } }

/** A modifier built during composition, from the composer's point of use. */
class ComposedModifier(val factory: @Composable Modifier.() -> Modifier) : Modifier.Element

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = this.then(ComposedModifier(factory))

/** Builds each composed element of [modifier] in the running composition. */
fun Composer.materialize(modifier: Modifier): Modifier {
    if (modifier.all { it !is ComposedModifier }) return modifier
    // No replaceable group is started around the factories here, unlike Compose, which wraps
    // materialization in one.
    return modifier.foldIn(Modifier as Modifier) { acc, element ->
        acc.then(if (element is ComposedModifier) materialize(element.factory(Modifier)) else element)
    }
}

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/** zIndex(zIndex): the order of a child among its siblings; nothing is drawn here. */
class ZIndexElement(val zIndex: Float = 0f) : Modifier.Element {
    override fun toString() = "zIndex($zIndex)"
}
