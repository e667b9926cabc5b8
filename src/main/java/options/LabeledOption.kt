/*
 * Any type implementing it must supply one Int resource id.
 */
package options

/** An option shown by the text of its string resource. */
interface LabeledOption {
    val labelRes: Int
}
