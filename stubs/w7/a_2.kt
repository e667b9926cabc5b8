// Minified name (w7.a_2) of the Kotlin stdlib's addSuppressed fallback for old platforms: a is the reflective Throwable.addSuppressed, when found.
package w7

object a_2 {
    @JvmField val a: ((Throwable, Throwable) -> Unit)? =
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.let { m -> { t: Throwable, e: Throwable -> m.invoke(t, e); Unit } }
}
