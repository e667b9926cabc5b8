// Minified name (programdetail.ErrorMapper) of activity-compose's ManagedActivityResultLauncher: dispatch launches the
// launcher it was made for.
package programdetail

import androidx.activity.result.ActivityResultLauncher

class ErrorMapper(private val launcher: ActivityResultLauncher<String>) {
    fun dispatch(input: String) = launcher.launch(input)
}
