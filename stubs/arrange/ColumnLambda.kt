// Made-up name (arrange.ColumnLambda) of foundation layout's window-insets padding factory, as Modifier.composed runs it; kind 3 is navigationBarsPadding.
package arrange

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ColumnLambda(val kind: Int, val flags: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.navigationBarsPadding()
}
