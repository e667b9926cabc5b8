// Stand-in for Jetpack Compose ui's semantics tree (androidx.compose.ui.semantics): nodes with their configuration, children and layout,
// and the keys the scroll capture reads.
package androidx.compose.ui.semantics

import androidx.compose.ui.layout.LayoutCoordinates

/** A node's semantics: the values set under each key ([t] is the minified name of the map). */
class SemanticsConfiguration {
    val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    val t: MutableMap<SemanticsPropertyKey<*>, Any?> get() = props
}

/** A node of the semantics tree: its configuration ([d]), its children ([g]) and its layout's coordinates ([c]). */
class SemanticsNode(val config: SemanticsConfiguration, val children: List<SemanticsNode>, val coordinates: LayoutCoordinates?) {
    val d: SemanticsConfiguration get() = config

    /**
     * Both flags are ignored here; Compose's node filters children by them.
     */
    fun g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> = children

    fun c(): LayoutCoordinates? = coordinates
}

/** How far a node scrolls: its position now and the most it can reach ([b]). */
class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float) {
    /**
     * Has no reverseScrolling flag, which Compose's range carries.
     */
    val b: () -> Float get() = maxValue
}

object SemanticsProperties {
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val InvisibleToUser = SemanticsPropertyKey<Unit>("InvisibleToUser")
    val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")

    // Minified names.
    @JvmField val i = Disabled
    @JvmField val p = VerticalScrollAxisRange
}

object SemanticsActions {
    /** Scrolls by an offset: (offset, continuation) as the compiled suspend lambda takes them. */
    val ScrollByOffset = SemanticsPropertyKey<Function2<*, *, *>>("ScrollByOffset")

    @JvmField val e = ScrollByOffset
}

/** Whether a node is shown to the user: not marked invisible. */
val SemanticsNode.isVisible: Boolean get() = !config.props.containsKey(SemanticsProperties.InvisibleToUser)
