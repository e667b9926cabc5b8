// Stand-in for appcompat's ActionMenuPresenter (minified name): l hides the overflow menu.
package n

class k {
    @JvmField var overflowShowing = false

    /**
     * Only clears the flag and returns whether it was set, whereas appcompat's ActionMenuPresenter
     * also dismisses the overflow popup or cancels its pending opening.
     */
    fun l(): Boolean {
        val was = overflowShowing
        overflowShowing = false
        return was
    }
}
