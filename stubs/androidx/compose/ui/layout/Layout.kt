// Stand-in for Jetpack Compose ui (androidx.compose.ui.layout): layouts, which here only name themselves.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Described

/** How a node lays out its children; here a name for the dump. */
interface MeasurePolicy

class NamedMeasurePolicy(val name: String) : MeasurePolicy, Described {
    override fun describe() = name
}

/** Emits one layout node with [modifier] and [measurePolicy], [content] inside it. */
@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    val composer = currentComposer
    composer.startCallSiteGroup()
    val hash = composer.compoundKeyHash
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(modifier)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
    Updater.set(composer, materialized, ComposeUiNode.SetModifier)
    content()
    composer.endNode()
    composer.endGroup()
}

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) = Layout({}, modifier, measurePolicy)
