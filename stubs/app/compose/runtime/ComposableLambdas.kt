// Made-up name (app.compose.runtime.ComposableLambdas) of Jetpack Compose runtime's composable-lambda functions, joined to lambdas.ComposableLambdas.
package app.compose.runtime

typealias ComposableLambdas = lambdas.ComposableLambdas
