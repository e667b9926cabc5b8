/*
 * Shows the You tab's programs as one lazy column of clickable titles; the custom program, when
 * present, is a separate first item, and every row hands its own object to its callback.
 */
package app.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learning.CustomProgram
import app.learning.Program
import app.screens.ScreenCallback

/** The You tab's programs: the custom program first when there is one, then the others; a tap opens one. */
@Composable
fun OverviewTabContent(
    modifier: Modifier?,
    contentPadding: PaddingValues,
    customProgram: CustomProgram?,
    programs: List<Program>,
    onCustomProgramClick: ScreenCallback,
    onProgramClick: ScreenCallback
) {
    LazyColumn(modifier ?: Modifier, contentPadding = contentPadding) {
        // ScreenCallback takes Any?, so the program object itself is passed; with no custom
        // program the list starts with the regular programs.
        if (customProgram != null) item { Text(customProgram.title, Modifier.clickable { onCustomProgramClick(customProgram) }) }
        items(programs) { program -> Text(program.title, Modifier.clickable { onProgramClick(program) }) }
    }
}
