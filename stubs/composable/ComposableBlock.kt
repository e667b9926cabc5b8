// Made-up name (composable.ComposableBlock) of Jetpack Compose runtime's ComposableLambda, joined to it.
package composable

typealias ComposableBlock = a0.a_2
