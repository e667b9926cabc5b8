/*
 * Draws one entry of a lazy list from a shared item list, read by index and cast to the type the
 * mode expects. Mode 0 renders a country as a clickable row with flag, spacer and name, followed
 * by a divider. Any other mode renders a program through ProgramItem. In both branches the click
 * handler built from onClick and the item is cached, so it is rebuilt only when onClick or the
 * item changes.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.learning.CountryInfo
import app.learning.Program
import app.programs.ProgramItem

/**
 * Item content of [LazyListContent].
 *
 * mode: 0 = CountryInfo row followed by a divider, any other value = Program card.
 */
internal class LazyItemContent(
    private val items: List<Any>,
    private val onClick: (Any) -> Unit,
    private val mode: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The changed bits for scope sit in 0x6 and those for index in 0x30. When the caller left
        // a slot unset, the composer is asked and fills in 0x4 or 0x20 for changed, or 0x2 or 0x10
        // for same.
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // Skipping needs the force bit 0x1 clear and bits 0x2, 0x10 and 0x80 set. For example,
        // changed = 0 with scope and index unchanged gives dirty 0x12, and 0x12 and 0x93 is 0x12,
        // not 0x92, so the item still composes.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                val country = items[index] as CountryInfo
                composer.startReplaceGroup(1473015408)
                // changedInstance compares the country by identity, so an equal but new
                // CountryInfo object still rebuilds the click action.
                val onItemClick = composer.cache(composer.changed(onClick) or composer.changedInstance(country)) {
                    ItemClickAction(onClick, country, 2)
                }
                Row(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .clickable(onClick = onItemClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getValue throws if the flags have no entry for the country's tag.
                    Text(text = country.countryFlags.getValue(country.countryTag), fontSize = 24.sp)
                    Spacer(Modifier.width(24.dp))
                    Text(
                        text = country.countryName ?: country.countryTag,
                        style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onBackground)
                    )
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.surface)
                composer.endReplaceGroup()
            }
            else -> {
                val program = items[index] as Program
                composer.startReplaceGroup(1116867306)
                val title = program.title
                val coursesCount = program.coursesCount
                val image = program.image
                val textColor = program.textColor.color
                val backgroundColor = program.backgroundColor.color
                // Here the program is compared with changed, which uses equality, so an equal
                // program keeps the cached click action.
                val onItemClick = composer.cache(composer.changed(onClick) or composer.changed(program)) {
                    ItemClickAction(onClick, program, 7)
                }
                ProgramItem(
                    title,
                    coursesCount,
                    image,
                    backgroundColor,
                    textColor,
                    onItemClick
                )
                composer.endReplaceGroup()
            }
        }
    }
}
