// Minified names (package P) of material3's drag dispatch: a target picked by kind and a plain delta receiver.
package P

class DispatchTarget(val kind: Int, val target: Any?)

fun interface ScrollReceiver {
    fun onDelta(delta: Float)
}
