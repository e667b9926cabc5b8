/*
 * A no-argument click action that casts its stored callback to take any value and calls it with
 * the item.
 */
package app.login

/** A list row's click: hands the row's item to the list's callback ([kind] tells the lists apart). */
class ItemClickAction(private val onClick: Function1<Nothing, Any?>, private val item: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(item)
    }
}
