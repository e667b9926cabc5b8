// Made-up names (uicore.AlignmentSpecs, uicore.ModifierSupport) joined to modifiers.AlignmentSpecs and modifier.ModifierSupport.
package uicore

typealias AlignmentSpecs = modifiers.AlignmentSpecs
typealias ModifierSupport = modifier.ModifierSupport
