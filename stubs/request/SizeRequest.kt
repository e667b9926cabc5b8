// Stands in for the continuation a compiled suspending SizeResolver call takes.
package request

typealias SizeRequest = kotlin.coroutines.Continuation<in app.display.Size>
