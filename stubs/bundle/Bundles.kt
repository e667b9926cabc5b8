// Stands in for androidx.core's bundleOf, for the string values the graph passes.
package bundle

import android.os.Bundle

object Bundles {
    fun bundleOf(vararg pairs: Pair<String, String>) = Bundle().apply { pairs.forEach { putString(it.first, it.second) } }
}
