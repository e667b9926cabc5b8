/*
 * Draws one title row for a lazy list: a full-width box with large vertical padding holds the
 * title string, start-aligned, in the small label style tinted DarkStone.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.colorsByName as themeColors
import com.iamviva.app.R
import com.iamviva.app.ui.theme.ColorName

object TitleItemContent {
  /**
   * invoke lets the object be called like a function, as TitleItemContent(scope).
   */
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    Box(
      modifier = Modifier
        .padding(
          horizontal = 24.dp,
          vertical = 80.dp,
        )
        .fillMaxWidth(),
      contentAlignment = Alignment.CenterStart,
    ) {
      // Text padding adds to the box padding, so the text sits 24 + 24 = 48dp from the start edge
      // and 80 + 16 = 96dp below the row's top.
      Text(
        text = stringResource(R.string.title),
        modifier = Modifier
          .padding(
            horizontal = 24.dp,
            vertical = 16.dp,
          ),
        style = MaterialTheme.typography.labelSmall.copy(
          color = themeColors.getValue(ColorName.DarkStone)
        )
      )
    }
  }
}
