// Made-up name (lambdas.ComposeNode) of Jetpack Compose runtime's ComposableLambda, joined to it.
package lambdas

typealias ComposeNode = a0.a_2
