// Made-up name (lambdas.ComposableBlock) of Jetpack Compose runtime's ComposableLambda, joined to it.
package lambdas

typealias ComposableBlock = a0.a_2
