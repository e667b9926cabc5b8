// Stands in for Hilt's retained lifecycle: listeners called once when the retained scope ends.
package components

class RetainedHelper {
    private val listeners = ArrayList<() -> Unit>()

    fun addOnClearedListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /**
     * A second call runs every listener again; Hilt's retained lifecycle throws when a listener is
     * added after clearing.
     */
    fun dispatchOnCleared() = listeners.forEach { it() }
}
