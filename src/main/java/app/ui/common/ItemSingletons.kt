/*
 * One shared ComposableLambda with a fixed key shows each item's toString, so items need no lambda
 * of their own.
 */
package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda

/** The picker's item content, one composable lambda for every item: the item's text. */
object ItemSingletons {
    val itemContent = ComposableLambda(-1981263395, { item: Any?, _: Any?, _: Any? -> Text(item.toString()); Unit }, false)
}
