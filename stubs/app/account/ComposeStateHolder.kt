// Stand-in for Compose's font variation helper (setFontVariationSettings); it also holds the app's own screenContent,
// which ScreenContent calls under this name, and ColorScreen, which ScreenAction calls.
package app.account

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.clickable

object ComposeStateHolder {
    /** Applies settings such as "'wght' 700" to the typeface; none leaves it as it is. */
    @JvmStatic
    fun applyFontSettings(typeface: Typeface?, settings: List<String>, context: Context?): Typeface? {
        if (typeface == null || settings.isEmpty()) return typeface
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.joinToString(",")
        return paint.typeface
    }

    /** The confirm screen's content as ScreenContent hands it on: the code typed so far, each change handed on. */
    @JvmStatic
    fun screenContent(
        modifier: androidx.compose.ui.Modifier?, state: ConfirmUserDataChangeUiState, enabled: Boolean,
        sheetState: androidx.compose.material3.SheetState, onCodeChange: (Any?) -> Any?, onBack: () -> Any?, onNext: () -> Any?,
        onDismiss: () -> Any?, onRetry: () -> Any?, onLoaded: app.ui.ScreenCallback, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        androidx.compose.foundation.text.BasicTextField(state.otp, { onCodeChange(it) }, modifier ?: androidx.compose.ui.Modifier)
    }

    /** A form field's screen as ScreenAction hands it on: its title, value (a tap hands it to onClick), items and note; back and next. The state shows no more. */
    @JvmStatic
    fun ColorScreen(
        modifier: androidx.compose.ui.Modifier, state: app.theme.schemes.ColorKey, name: String, title: String, items: List<*>, subtitle: String,
        onClick: (Any?) -> Any?, onBack: () -> Any?, onNext: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.material3.Text(title)
            androidx.compose.material3.Text(name, androidx.compose.ui.Modifier.clickable { onClick(name) })
            items.forEach { androidx.compose.material3.Text(it.toString()) }
            androidx.compose.material3.Text(subtitle)
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable { onBack() })
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.clickable { onNext() })
        }
    }
}
