/*
 * Returns the full width unchanged, so the slide travels exactly one content width.
 */
package app.ui.animation

/** A slide's offset from the content's full size ([kind] 2: the whole width, from or to the end). */
class OffsetLambda(val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = fullWidth
}
