/*
 * Emits composable content for a ComposeNode in one of several ways chosen by kind; the instance
 * is itself a (Composer, Int) -> Unit, so the composer drives it through invoke. Kinds 1 and 2
 * wrap the node's content in a layout node using one sequence (start, create or reuse, apply
 * setters, emit content, end) and differ only in measure policy, modifier and how the content is
 * emitted; the other kinds use no wrapper.
 */
package app.ui2

import androidx.compose.foundation.layout.b_2
import composition.ComposeRestart
import lambdas.ComposeNode
import layout.Arrangements
import layout.BoxDefaults
import layout.BoxPolicies
import layout.ImageSource
import layout.SizeModifiers
import modifier.AlignmentSpecs
import modifier.ModifierCompanion
import modifier.ModifierSupport
import node.ComposeNodes
import resources.ResourceComposables
import app.ui.dispatch.ComposeUtils
import androidx.compose.runtime.Composer

/**
 * Any kind other than 0, 1 or 2, negatives included, takes the plain-invoke branch.
 */
class ComposeContentLambda(
    val state: ComposeNode,
    val kind: Int,
    // Only tells this constructor apart from the two-argument one.
    marker: Byte
) : (Composer, Int) -> Unit {

    constructor(state: ComposeNode, kind: Int) : this(state, kind, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 has no skip check and ignores changed, passing flags from
                // ComposeUtils.changedFlags(7) instead.
                ResourceComposables.draw(
                    state,
                    composer,
                    ComposeUtils.changedFlags(7)
                )
            }
            1 -> {
                // Skips only when the two lowest bits of changed equal 2 and the composer allows
                // it: changed = 6 gives 6 and 3 = 2 and may skip, while changed = 3 always
                // recomposes.
                if ((changed and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val policy = BoxDefaults.measurePolicy(
                        Arrangements.vertical,
                        AlignmentSpecs.start,
                        composer,
                        0
                    )
                    // Key hash and locals are read before startNode, so they describe the
                    // enclosing composition, and are then written onto the node.
                    val composition = composer.keyHash
                    val composed = composer.currentLocals()
                    val modifier2 = ModifierSupport.materialize(composer, modifier)
                    val factory = ComposeNodes.factory
                    // A node is created only while inserting; on recomposition the existing one is
                    // reused and the setters below update it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    ComposeUtils.applySetter(ComposeNodes.setMeasurePolicy, composer, policy)
                    ComposeUtils.applySetter(ComposeNodes.setLocalMap, composer, composed)
                    // Rewrites the key hash only on insertion or when the remembered key differs,
                    // leaving an unchanged reused node alone.
                    if (
                        composer.inserting ||
                        composer.rememberedKey() != composition
                    ) {
                        ComposeRestart.applyKeyHash(
                            composition,
                            composer,
                            composition,
                            ComposeNodes.setKeyHash
                        )
                    }
                    ComposeUtils.applySetter(ComposeNodes.setModifier, composer, modifier2)
                    // Emitted between startNode and endNode, so whatever render composes sits
                    // inside this layout node's group.
                    state.render(
                        ImageSource.instance,
                        composer,
                        6
                    )
                    composer.endNode(true)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 fills with fraction 1f, passes that through b_2.i, and measures with
                    // a top-start box policy.
                    val modifier = SizeModifiers.fill(
                        SizeModifiers.instance,
                        ModifierCompanion.instance,
                        1f
                    )
                    val modifier2 = b_2.i(
                        modifier,
                        0f,
                        0f,
                        0f,
                        0f,
                        10
                    )
                    val policy = BoxPolicies.create(AlignmentSpecs.topStart, false)
                    val composition = composer.keyHash
                    val composed = composer.currentLocals()
                    val modifier3 = ModifierSupport.materialize(composer, modifier2)
                    val factory = ComposeNodes.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    ComposeUtils.applySetter(ComposeNodes.setMeasurePolicy, composer, policy)
                    ComposeUtils.applySetter(ComposeNodes.setLocalMap, composer, composed)
                    if (
                        composer.inserting ||
                        composer.rememberedKey() != composition
                    ) {
                        ComposeRestart.applyKeyHash(
                            composition,
                            composer,
                            composition,
                            ComposeNodes.setKeyHash
                        )
                    }
                    ComposeUtils.applySetter(ComposeNodes.setModifier, composer, modifier3)
                    // Here the content is the node invoked as a plain lambda with changed 0.
                    state.invoke(composer, 0)
                    composer.endNode(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    state.invoke(composer, 0)
                }
            }
        }
    }
}
