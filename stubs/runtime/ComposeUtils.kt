// Made-up name of Jetpack Compose runtime's top-level functions, each in the form its callers use.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun <T, V> applyValue(block: T.(V) -> Unit, composer: Composer, value: V) = Updater.set(composer, value, block)
    @JvmStatic
    fun <T, V> applySetter(block: T.(V) -> Unit, composer: Composer, value: V) = Updater.set(composer, value, block)
    @JvmStatic
    fun <T, V> updateNode(block: T.(V) -> Unit, composer: Composer, value: V) = Updater.set(composer, value, block)
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) = Updater.set(composer, value, block)

    /** StateFlow.collectAsState in the running composition. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsState()

    @JvmStatic
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
