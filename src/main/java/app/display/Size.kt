/*
 * A width and height pair compared by value, with UNDEFINED on both sides as the shared undefined
 * size.
 */
package app.display

import app.login.ListConversions

class Size(
    val width: ListConversions,
    val height: ListConversions,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        val size = other
        if (this.width != size.width) return false
        if (this.height != size.height) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a width hash of 2 and a height hash of 5 give 2 * 31 + 5 = 67.
        return this.height.hashCode() + (this.width.hashCode() * 31)
    }

    override fun toString(): String {
        return "Size(width=" + width + ", height=" + height + ")"
    }

    companion object {
        val UNDEFINED_SIZE: Size = Size(UNDEFINED, UNDEFINED)
    }
}
