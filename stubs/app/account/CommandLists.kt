// Made-up name (app.account.CommandLists) of Kotlin's listOf for one element.
package app.account

object CommandLists {
    fun <T> single(element: T): List<T> = listOf(element)
}
