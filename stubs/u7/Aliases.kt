// Minified name (u7.i_2) of the Kotlin coroutine suspend lambda, joined to its public subclass u7.SuspendBlock.
package u7

typealias i_2 = SuspendBlock
