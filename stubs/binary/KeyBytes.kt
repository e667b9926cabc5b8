// Stands in for Tink's util.Bytes (made-up name binary.KeyBytes): an immutable copy of a byte array.
package binary

/**
 * Holds its copied array in a public field, while Tink's Bytes keeps it private and hands out
 * copies.
 */
class KeyBytes private constructor(@JvmField val data: ByteArray) {
    override fun equals(other: Any?) = other is KeyBytes && data.contentEquals(other.data)

    override fun hashCode() = data.contentHashCode()

    companion object {
        @JvmStatic
        fun copyFrom(data: ByteArray) = KeyBytes(data.copyOf())
    }
}
