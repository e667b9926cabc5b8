/*
 * Draws the program screen from a nullable Result, choosing the body by its case, with the start
 * button always drawn below the body.
 */
@file:JvmName("SessionScreen")

package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.model.YourProgramResponse
import app.network.Failure
import app.network.Outcome
import app.network.Result
import app.ui.components.PrimaryButton

/** Your program's body: the courses built from the quiz (a spinner while loading), then start. */
fun sessionPanel(modifier: Modifier?, state: Result<YourProgramResponse>?, onStart: () -> Any?, composer: Composer, changed: Int) {
    // A null modifier falls back to the bare Modifier before fill and padding are applied.
    Column((modifier ?: Modifier).fillMaxSize().padding(24.dp)) {
        // Example: an Outcome holding two courses shows two lines, each with the course title, a
        // colon and the lesson title.
        when (state) {
            null -> CircularProgressIndicator()
            is Failure -> Text(state.message)
            is Outcome -> state.value.courses.forEach { Text("${it.courseTitle}: ${it.lessonTitle}") }
        }
        // It sits outside the when, so start is shown while loading, on failure and on success
        // alike.
        PrimaryButton(text = "Start", onClick = { onStart() })
    }
}
