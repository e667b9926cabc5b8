// Minified name (U6.b_2) of navigation-compose's NavBackStackEntryProvider: i is LocalOwnersProvider in its compiled form.
package U6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object b_2 {
    @JvmStatic
    fun i(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        entry.LocalOwnersProvider(saveableStateHolder) { content(currentComposer, 0) }
}
