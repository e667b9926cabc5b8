/*
 * Stateless drawing helpers for settings and onboarding: a progress bar, a header with a close
 * control above caller content, a tappable coloured row, and the settings body. Colours arrive as
 * Long and become Color through toULong. Each Long must therefore carry Color's packed value bits,
 * for example Color.Red.value.toLong(), not an ARGB integer.
 */
package app.ui.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.ScreenCallback
import functions.ClickCallback
import functions.ComposableFunction3

/** A bar filled to [progress] in the first colour over the second; the third colour draws its step mark. */
fun progressIndicator(modifier: Modifier, progress: Float, step: Int, primaryColor: Long, secondaryColor: Long, tertiaryColor: Long, composer: Composer, changed: Int, defaults: Int) {
    // The outer Box is the track: full width, 4 dp high, in the second colour. Box stacks the fill
    // and the step text at its top start.
    Box(modifier.fillMaxWidth().height(4.dp).background(Color(secondaryColor.toULong()))) {
        // fillMaxWidth(progress) takes that fraction of the track width, so 0.25 fills a quarter
        // and 1 fills it all.
        Box(Modifier.fillMaxWidth(progress).height(4.dp).background(Color(primaryColor.toULong())))
        Text("$step", color = Color(tertiaryColor.toULong()))
    }
}

/** The logo header with its close control, then the content below it. */
fun logoHeader(modifier: Modifier?, onClose: ClickCallback, content: ComposableFunction3, composer: Composer, changed: Int, defaults: Int) {
    Column(modifier ?: Modifier) {
        Box(Modifier.semantics { contentDescription = "Close" }.clickable { onClose() })
        // content runs with this ColumnScope, so it lays out below the close control in the same
        // column.
        content(this, composer, 0)
    }
}

/** A row with a coloured label; a tap runs [onClick]. */
fun titledActionRow(modifier: Modifier?, labelColor: Long, label: String, onClick: ScreenCallback, composer: Composer, changed: Int) {
    // The whole full-width row is the tap target, not only the label.
    Row((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }) {
        Text(label, color = Color(labelColor.toULong()))
    }
}

/** The settings body: the subscription held, and while asked for, the delete account sheet with its confirm and cancel. */
fun themedScreen(state: SettingsUiState, onDelete: ClickCallback, onConfirm: ClickCallback, onCancel: ClickCallback, composer: Composer, changed: Int) {
    Column {
        // The status, then the renew date or else the expiry date, each where the server gives one.
        state.subscriptionInfo?.let { info ->
            val date = info.renewDate.ifEmpty { info.expireDate }
            // Shows the status name in lower case, then the renew date if it is non-empty,
            // otherwise the expiry date. For example, status ACTIVE with an empty renewDate and
            // expireDate X gives "active, X"; with both dates empty it gives just "active".
            Text(info.status.name.lowercase() + if (date.isEmpty()) "" else ", $date", style = MaterialTheme.typography.bodyMedium)
        }
        Text("Delete account", Modifier.clickable { onDelete() })
        // The confirm and cancel rows are drawn inline in this column, and only while
        // showBottomSheet is true.
        if (state.showBottomSheet) {
            Text("Delete", Modifier.clickable { onConfirm() })
            Text("Cancel", Modifier.clickable { onCancel() })
        }
    }
}
