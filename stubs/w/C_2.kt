// Minified name (w.C_2) of Jetpack Compose foundation's mouse slop ratio: a mouse moves 0.125 dp where a finger's slop is 18 dp.
package w

object C_2 {
    @JvmField val a: Float = 0.125f / 18f
}
