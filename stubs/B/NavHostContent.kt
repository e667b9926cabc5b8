// Minified name (B.u_2) of a navigation-compose NavHost lambda: shows an entry's destination in NavHost's animated content scope.
package B

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeDestination

class u_2(private val entry: NavBackStackEntry, private val kind: Int, private val scope: AnimatedContentScope) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (entry.destination as ComposeDestination).show(scope, entry)
}
