/*
 * A single-method functional interface, so a lambda can serve as one.
 */
package app.loader

/** Something that loads its data again on demand, as after a change succeeded. */
fun interface DataLoader {
    fun reload()
}
