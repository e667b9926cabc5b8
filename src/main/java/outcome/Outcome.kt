/*
 * Local names for app.network's Outcome and app.result's Empty types.
 */
package outcome

typealias Outcome<T> = app.network.Outcome<T>

typealias EmptyResult = app.result.Empty
