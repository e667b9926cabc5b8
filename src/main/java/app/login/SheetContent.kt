/*
 * Draws two kinds of content chosen by mode, taking an untyped scope that is cast in each branch.
 * Mode 0 checks whether the column scope changed and passes the list to CountryList. Any other
 * mode shows a title above a LazyRow whose entries come from LazyListContent in program mode.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.schemes.ColorPalettes
import com.iamviva.app.ui.theme.ColorName

/**
 * mode 0: content of the country ModalBottomSheet (ColumnScope).
 * Any other mode: lazy list item with a title and a horizontal row of programs.
 */
internal class SheetContent(
    private val items: List<Any>,
    private val onSelect: (Any) -> Unit,
    private val mode: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                val sheetScope = scope as ColumnScope
                var bitmask = changed
                // The scope's bits live in 0x6. If the caller left them unset, the composer fills
                // in 0x4 for changed or 0x2 for same.
                if ((changed and 0x6) == 0) {
                    bitmask = changed or if (composer.changed(sheetScope)) 0x4 else 0x2
                }
                // Skipping needs 0x1 clear and both 0x2 and 0x10 set. For example, changed = 0
                // with an unchanged scope gives 0x2, and 0x2 and 0x13 is 0x2, so CountryList still
                // runs. Only the scope's bits, masked with 0xe, are passed on.
                if ((bitmask and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CountryList(sheetScope, items, onSelect, composer, bitmask and 0xe)
                }
            }
            else -> {
                // The cast only checks the type; a scope of any other type fails here with
                // ClassCastException.
                scope as LazyItemScope
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = stringResource(2131755368),
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = ColorName.DarkStone.color
                        )
                    )
                    // Rebuilt when the items list instance or onSelect changes; otherwise LazyRow
                    // receives the same content object.
                    val content = composer.cache(composer.changedInstance(items) or composer.changed(onSelect)) {
                        LazyListContent(
                            items = items,
                            onClick = onSelect,
                            mode = 1
                        )
                    }
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = content
                    )
                }
            }
        }
    }
}
