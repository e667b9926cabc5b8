// Stand-in for androidx.fragment's Fragment (minified name) as its postponed enter transition runs: Z is its view, l starts the transition.
package H1

import androidx.fragment.app.Fragment
import android.view.View

class n_2 {
    @JvmField var Z: View? = null
    @JvmField var postponed = false

    /**
     * Only clears the flag; Fragment's version also starts the postponed transition.
     */
    fun l() {
        postponed = false
    }
}
