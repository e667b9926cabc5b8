// Minified name (t7.a_2) of Kotlin's coroutine intrinsics facade.
package t7

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
