package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun PrimaryButton(modifier: Modifier, enabled: Boolean, textStyle: TextStyle, text: String, onClick: () -> Unit) {
    Box(modifier.clickable(enabled = enabled, onClick = onClick)) {
        Text(text, style = textStyle)
    }
}
