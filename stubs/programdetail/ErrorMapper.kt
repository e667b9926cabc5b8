// Minified name (programdetail.ErrorMapper) of activity-compose's ManagedActivityResultLauncher: the launcher it was made
// for, launched through dispatch.
package programdetail

import androidx.activity.result.ActivityResultLauncher

class ErrorMapper(private val launcher: ActivityResultLauncher<String>) : ActivityResultLauncher<String>() {
    override fun launch(input: String) = launcher.launch(input)

    override fun unregister() = launcher.unregister()

    override val contract get() = launcher.contract

    fun dispatch(input: String) = launch(input)
}
