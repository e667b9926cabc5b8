/*
 * Emits one of three composable contents from a single lambda class chosen by kind; the shared
 * DEFAULT instance uses kind 0. Kind 0 reads a current value through the composer inside its own
 * group and returns that value. The other kinds return Unit after either skipping or emitting
 * content: kind 1 emits a box node holding a progress indicator, and any other kind emits a
 * back-button image.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import compose.ComposeUtils
import compose.ComposerState
import images.Images
import keyhash.KeyHashUpdater
import layout.BoxLayout
import layout.LayoutHolder
import layout.LayoutHolders
import material.ProgressIndicator
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierSupport
import node.ComposeNodes
import widgets.Widgets

/** Shared two-argument composable lambda; [kind] selects what is emitted. */
class ScreenLambda(
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val result = Unit
        val baseModifier = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = first as ComposerState
                (second as Number).toInt()
                // The group around the lookup is closed before returning, which keeps the start
                // and end calls paired.
                composer.startGroup(1732458905)
                val holders = LayoutHolder.instances
                val holder = LayoutHolders.current(composer)
                composer.endGroup(false)
                return holder.value
            }
            1 -> {
                val composer = first as ComposerState
                // Content is skipped only when the flags masked with 3 equal 2 and the composer
                // allows skipping; flags of 2 or 6 can skip, while 3 or 0 always draw.
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.standard, false)
                    val keyHash = composer.keyHash
                    val localMap = composer.localMap()
                    val materialized = ModifierSupport.materialize(composer, fill)
                    val factory = ComposeNodes.nodeFactory
                    // The node is started before any value is applied to it; a new node is created
                    // while inserting, and otherwise the existing one is reused.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    ComposeUtils.applyValue(ComposeNodes.setMeasurePolicy, composer, measurePolicy)
                    ComposeUtils.applyValue(ComposeNodes.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodes.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from it, not on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.applyValue(ComposeNodes.setModifier, composer, materialized)
                    // The indicator is emitted inside the node, after the node's measure policy,
                    // local map and modifier have been set.
                    ProgressIndicator.show(
                        androidx.compose.foundation.layout.c_2.h(baseModifier, 50f),
                        0L,
                        0f,
                        0L,
                        0,
                        composer,
                        6,
                        30
                    )
                    // Closes the node opened by startNode, so this call must come after the child
                    // content.
                    composer.endGroup(true)
                }
                return result
            }
            else -> {
                val composer = first as ComposerState
                if (((second as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    val sized = androidx.compose.foundation.layout.c_2.h(baseModifier, 40f)
                    val verticalPadding = 12f
                    val padded = androidx.compose.foundation.layout.b_2.h(sized, 14f, verticalPadding, 16f, verticalPadding)
                    val alignment = Alignments.standard
                    val aligned = androidx.compose.foundation.layout.a_2.a.a(padded, alignment)
                    // The image uses a fixed drawable resource id with the content description
                    // "Back button"; the same 12f value is passed in both vertical positions of
                    // the modifier call above.
                    Images.image(Widgets.painter(2131165304, 0, composer), "Back button", aligned, null, null, 1f, null, composer, 3120, 112)
                }
                return result
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ScreenLambda(0)
    }
}
