// Stand-in for AndroidX activity (androidx.activity): ComponentActivity with its lifecycle, view models, back dispatcher and results.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composition
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner,
    HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    override val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }
    /** Makes the activity's and its destinations' view models; the app's activity overrides it. */
    override open val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {}

    /** The composition setContent made; the launcher renders its nodes. */
    var composition: Composition? = null

    private val pending = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        composition?.dispose()
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /** Launches [contract]'s request; [callback] gets its parsed result. */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: (O) -> Unit): ActivityResultLauncher<I> =
        object : ActivityResultLauncher<I>() {
            override val contract = contract

            override fun launch(input: I) {
                contract.getSynchronousResult(this@ComponentActivity, input)?.let { return callback(it) }
                val code = nextCode++
                pending[code] = { resultCode, data -> callback(contract.parseResult(resultCode, data)) }
                val intent = contract.createIntent(this@ComponentActivity, input)
                val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                if (permissions != null) requestPermissions(permissions, code) else startActivityForResult(intent, code)
            }

            // This does nothing here, while in AndroidX a launch after unregister throws
            // IllegalStateException.
            override fun unregister() {}
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the grant results go into the intent, while AndroidX also adds the requested
        // permissions under the PERMISSIONS extra.
        val data = Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults)
        pending.remove(requestCode)?.invoke(Activity.RESULT_OK, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pending.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }
}
