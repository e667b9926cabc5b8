// Made-up name (components.ListModifier) of Jetpack Compose foundation's PaddingValues, which implements it: the content
// padding that Discover's ProgramCard and the You tab's OverviewTabContent take.
package components

interface ListModifier
