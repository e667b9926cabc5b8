/*
 * Names HomeSuspendAdapter, with an Any? type argument, as OutcomeWrapper.
 */
package common

typealias OutcomeWrapper = app.home.HomeSuspendAdapter<Any?>
