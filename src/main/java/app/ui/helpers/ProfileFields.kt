/*
 * Draws a single-choice language list: the label, then one clickable Text for each language. The
 * row is prefixed with "(x) " when the language equals selected and with "( ) " otherwise. The
 * caller owns the selection: a tap only reports the language, and the mark moves when the caller
 * passes a new selected value.
 */
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.account.Language
import app.theme.schemes.ColorKey

object ProfileFields {
    /**
     * The language choice under its label, in the compiled form its caller uses: one row a
     * language, the chosen one marked; a tap hands the language to [onChange].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun languagePicker(
        modifier: Modifier,
        state: ColorKey,
        label: String,
        languages: List<Language>,
        selected: Language,
        onChange: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        Column(modifier) {
            Text(label, color = if (state == ColorKey.Error) MaterialTheme.colorScheme.error else Color.Unspecified)
            // Rows keep the list's order, and a selected value that is not in the list marks no
            // row. Each tap casts onChange to (Language) -> Unit, so the caller must pass a
            // function that takes a Language.
            languages.forEach { language ->
                Text(
                    (if (language == selected) "(x) " else "( ) ") + language.name,
                    Modifier.clickable { (onChange as (Language) -> Unit)(language) }
                )
            }
        }
    }
}
