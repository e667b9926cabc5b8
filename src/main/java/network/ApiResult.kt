/*
 * Local names for app.network's Outcome and Failure, used as success and error.
 */
package network

typealias ApiSuccess<T> = app.network.Outcome<T>

typealias ApiError = app.network.Failure
