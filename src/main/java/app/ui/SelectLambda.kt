/*
 * A click that passes its stored value to onSelect and returns whatever onSelect returns.
 */
package app.ui

/** A click that hands its value (a tab or a summary) to [onSelect]. */
class SelectLambda(val onSelect: (Any?) -> Any?, val value: Any?, val kind: Int) : () -> Any? {
    /**
     * Takes the same fields in another order and forwards them to the primary constructor.
     */
    constructor(value: Any?, kind: Int, onSelect: (Any?) -> Any?) : this(onSelect, value, kind)

    override fun invoke(): Any? = onSelect(value)
}
