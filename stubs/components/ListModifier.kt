// Made-up name (components.ListModifier) of Jetpack Compose foundation's PaddingValues, which implements it: a list's
// padding, as ThemedSectionContent and ScreenSectionContent hand it to ProgramCard and OverviewTabContent.
package components

interface ListModifier
