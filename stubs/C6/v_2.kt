// Minified name (C6.v_2) of Compose's packing utils; f packs two ints, as app.account.Packing does.
package C6

import app.account.Packing

object v_2 {
    @JvmStatic fun f(high: Int, low: Int): Long = Packing.packInts(high, low)

    /** Throws an IllegalStateException with [message]. */
    @JvmStatic fun K(message: String): Nothing = throw IllegalStateException(message)
}
