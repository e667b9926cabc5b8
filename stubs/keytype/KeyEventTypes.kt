// Stand-in for Jetpack Compose ui's KeyEventType equality (made-up name keytype.KeyEventTypes).
package keytype

object KeyEventTypes {
    fun isSame(a: Int, b: Int): Boolean = a == b
}
