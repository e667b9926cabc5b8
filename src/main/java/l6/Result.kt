/*
 * Gives app.network's Result, Outcome and Failure names in this package.
 */
package l6

typealias Result<T> = app.network.Result<T>

typealias Outcome<T> = app.network.Outcome<T>

typealias Failure = app.network.Failure
