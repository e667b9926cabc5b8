/*
 * Pure aliases of app.network's types with the value fixed to Any?; no new types.
 */
package app.outcome

/** The result wrapper under the names app/flow/CoroutineBlock.kt reads it by: a call's result, its success and its error. */
typealias Outcome = app.network.Result<Any?>

typealias OutcomeSuccess = app.network.Outcome<Any?>

typealias OutcomeError = app.network.Failure
