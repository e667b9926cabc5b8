/*
 * Draws a plan card as a column of text lines: the validity dates, title, subtitle, price per
 * period and a button label.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import java.text.DateFormat
import java.util.Date

object Widgets {
    /** A plan card: its period of validity, title, subtitle, price per period and the button's text. */
    fun InfoCard(modifier: Modifier?, startMillis: Long, endMillis: Long, title: String, subtitle: String, price: String, period: String, buttonText: String, composer: Composer, changed: Int) {
        // Uses the default locale's default date style and is created fresh on each call.
        val dates = DateFormat.getDateInstance()
        // A null modifier falls back to the plain Modifier.
        Column(modifier ?: Modifier) {
            Text(dates.format(Date(startMillis)) + " – " + dates.format(Date(endMillis)))
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle)
            // For example, "9.99" and "month" give "9.99 / month".
            Text("$price / $period")
            // The button text is plain text; this card attaches no click to it.
            Text(buttonText, style = MaterialTheme.typography.labelLarge)
        }
    }

    /** painterResource under the made-up name the decompiled callers use. */
    fun painter(id: Int, changed: Int, composer: Composer): Painter = painterResource(id)
}
