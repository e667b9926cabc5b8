// Stand-in for Hilt's HiltViewModelFactory (minified i7.f_2): the app's view models from its graph (app.di.ViewModelFactory),
// any other from the owner's default factory.
package i7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import com.iamviva.app.VivaApp

class f_2(private val delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory by delegate {
    companion object {
        @JvmStatic fun d(activity: ComponentActivity, delegate: ViewModelProvider.Factory) =
            f_2(ViewModelFactory((activity.application as VivaApp).component, delegate))
    }
}
