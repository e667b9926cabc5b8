// Stand-in for Hilt's HiltViewModelFactory (minified i7.f_2): with no Hilt view models bound here,
// every view model comes from the owner's default factory.
package i7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class f_2(private val delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory by delegate {
    companion object {
        @JvmStatic fun d(activity: ComponentActivity, delegate: ViewModelProvider.Factory) = f_2(delegate)
    }
}
