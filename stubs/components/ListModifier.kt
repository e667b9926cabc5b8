// Made-up name (components.ListModifier) of Jetpack Compose foundation's PaddingValues, which implements it: a list's
// padding, as ThemedSectionContent hands it to ProgramCard.
package components

interface ListModifier
