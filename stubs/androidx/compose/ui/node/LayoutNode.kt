// Stand-in for Jetpack Compose ui (androidx.compose.ui.node): the node tree the composer builds, dumped as indented text.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Emitted
import androidx.compose.ui.Modifier
import androidx.compose.ui.elements
import androidx.compose.ui.layout.MeasurePolicy

/** A modifier element or policy with something to show in the text dump. */
interface Described {
    fun describe(): String
}

/**
 * Holds only what the setters below assign; Compose's LayoutNode also measures, places and draws
 * its children, and none of that happens here.
 */
class LayoutNode : Emitted {
    var measurePolicy: MeasurePolicy? = null
    var modifier: Modifier = Modifier
    var compositionLocalMap: CompositionLocalMap = CompositionLocalMap.Empty
    var compositeKeyHash: Int = 0
    var children: List<LayoutNode> = emptyList()
        private set

    override fun setChildren(children: List<Any>) {
        this.children = children.filterIsInstance<LayoutNode>()
    }

    /** This node's line: its layout's name and what its modifiers show. */
    fun describe(): String {
        val parts = ArrayList<String>()
        (measurePolicy as? Described)?.let { parts.add(it.describe()) }
        modifier.elements.forEach { if (it is Described) parts.add(it.describe()) }
        return parts.joinToString(" ").ifEmpty { "Node" }
    }

    /** The subtree as indented text, two spaces a level. */
    fun dump(indent: String = ""): String = buildString {
        append(indent).append(describe()).append('\n')
        children.forEach { append(it.dump("$indent  ")) }
    }

    /** Every node of the subtree, this one first. */
    fun flatten(): List<LayoutNode> = listOf(this) + children.flatMap { it.flatten() }

    /** Where the node was placed; set by placement, which this text renderer never does. */
    lateinit var coordinates: androidx.compose.ui.layout.LayoutCoordinates
}

/** A node of a modifier chain, reaching its own [Modifier.Node]. */
interface DelegatableNode {
    val node: Modifier.Node
}

fun DelegatableNode.requireLayoutNode(): LayoutNode =
    checkNotNull(node.layoutNode) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }

/** The node setters the layout composables hand to Updater.set. */
interface ComposeUiNode {
    companion object {
        @JvmField val Constructor: () -> LayoutNode = { LayoutNode() }
        @JvmField val SetMeasurePolicy: LayoutNode.(MeasurePolicy) -> Unit = { measurePolicy = it }
        @JvmField val SetModifier: LayoutNode.(Modifier) -> Unit = { modifier = it }
        @JvmField val SetResolvedCompositionLocals: LayoutNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
        @JvmField val SetCompositeKeyHash: LayoutNode.(Int) -> Unit = { compositeKeyHash = it }

        // Minified names of the setters above.
        @JvmField val b = Constructor
        @JvmField val f = SetMeasurePolicy
        @JvmField val e = SetResolvedCompositionLocals
        @JvmField val h_2 = SetCompositeKeyHash
        @JvmField val c = SetModifier

        // Made-up names of the same setters.
        @JvmField val nodeFactory = Constructor
        @JvmField val factory = Constructor
        @JvmField val setMeasurePolicy = SetMeasurePolicy
        @JvmField val setModifier = SetModifier
        @JvmField val setLocalMap = SetResolvedCompositionLocals
        @JvmField val setLocals = SetResolvedCompositionLocals
        @JvmField val setKeyHash = SetCompositeKeyHash

        /** Minified name of this companion. */
        @JvmField val a: ComposeUiNode.Companion = this
    }
}

/** The screen as text: each root node's subtree, indented. */
fun androidx.compose.runtime.Composition.dump(): String =
    nodes().joinToString("") { (it as LayoutNode).dump() }
