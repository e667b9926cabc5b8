// Minified name (package W4) of play-services' TaskCompletionSource, joined to its stand-in tasks.TaskSource.
package W4

typealias h = tasks.TaskSource
