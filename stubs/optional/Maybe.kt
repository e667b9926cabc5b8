// Made-up name (optional.Maybe) of an optional value: a present value, or the shared absent one.
package optional

class Maybe(val value: Any?) {
    companion object {
        @JvmField val absent = Maybe(null)
    }
}
