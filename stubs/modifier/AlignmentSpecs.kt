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
}

/** Modifier.Companion under the names decompiled parameters give it. */
typealias EmptyModifier = ModifierCompanion

/** Modifier under the name casts give it. */
typealias ModifierType = androidx.compose.ui.Modifier

typealias Alignments = modifiers.AlignmentSpecs
