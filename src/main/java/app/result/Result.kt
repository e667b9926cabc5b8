/*
 * Aliases of app.network's result types under a second package, plus Empty.
 */
package app.result

typealias Result<T> = app.network.Result<T>

typealias Outcome<T> = app.network.Outcome<T>

typealias Failure = app.network.Failure

// The value of a result that carries nothing.
object Empty
