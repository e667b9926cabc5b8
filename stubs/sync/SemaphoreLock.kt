// Made-up name (sync.SemaphoreLock) of kotlinx.coroutines' Mutex, joined to it.
package sync

typealias SemaphoreLock = kotlinx.coroutines.sync.Mutex
