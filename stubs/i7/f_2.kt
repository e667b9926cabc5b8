// Stand-in for Hilt's HiltViewModelFactory (minified i7.f_2): a view model the app's graph binds comes from its
// provider in the view-model component (app.di.ModuleComponent, over the entry's SavedStateHandle); any other
// from the owner's default factory.
package i7

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import app.di.ComponentImpl
import app.di.ModuleComponent
import com.iamviva.app.VivaApp

class f_2(private val component: AppComponent, private val delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val provider = ModuleComponent(component, ComponentImpl(component), extras.createSavedStateHandle()).viewModelProviders()[modelClass.name]
        @Suppress("UNCHECKED_CAST")
        return if (provider != null) provider.get() as T else delegate.create(modelClass, extras)
    }

    companion object {
        @JvmStatic fun d(activity: ComponentActivity, delegate: ViewModelProvider.Factory) =
            f_2((activity.application as VivaApp).component, delegate)
    }
}
