/*
 * Holds one shared default, built once and reused by every caller.
 */
package app.defaults

import a0.a_2

object ComposeDefaults {
    /** The items' default content: a composable lambda that shows nothing. */
    @JvmField
    val DefaultValue = a_2(0, { _: Any?, _: Any?, _: Any?, _: Any? -> Unit }, false)
}
