// Made-up name (components.ListModifier) of Jetpack Compose foundation's LazyItemScope, which extends it.
package components

interface ListModifier
