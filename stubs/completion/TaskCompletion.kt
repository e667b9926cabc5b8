// Joins play-services' TaskCompletionSource under this name to its stand-in, tasks.TaskSource.
package completion

typealias TaskCompletion = tasks.TaskSource
