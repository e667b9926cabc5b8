/*
 * Composes programs as a column of titles. Each title is a tap target that passes its Program back
 * through onClick.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.learning.Program

/** Programs one under another; a tap hands one to [onClick] ([kind] tells the lists apart). */
class ProgramList(val programs: List<*>, val onClick: (Any?) -> Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column {
            for (program in programs) {
                // Every element must be a Program or the cast throws. An empty list yields an
                // empty column.
                Text((program as Program).title, Modifier.clickable { onClick(program) })
            }
        }
        return Unit
    }
}
