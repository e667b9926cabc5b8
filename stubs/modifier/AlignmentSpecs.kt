// Made-up names (modifier.*) of Jetpack Compose ui's Modifier, its companion, the alignment values and modifier materialising, joined to Modifier, modifiers.AlignmentSpecs and Composer.materialize.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias AlignmentSpecs = modifiers.AlignmentSpecs

object ModifierSupport {
    /** Builds the composed elements of [modifier] in the running composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.composed: [factory] builds the rest of the modifier in the composition it is used in. */
    @JvmStatic
    fun applyInsets(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.then(androidx.compose.ui.ComposedModifier { factory(this, androidx.compose.runtime.currentComposer, 0) })
}

/** Modifier.Companion under the names decompiled parameters give it. */
typealias EmptyModifier = ModifierCompanion

/** Modifier under the name casts give it. */
typealias ModifierType = androidx.compose.ui.Modifier

typealias Alignments = modifiers.AlignmentSpecs
