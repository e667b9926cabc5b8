/*
 * Hands the rows to a LazyColumn whose content is a LazyListContent built from the items, onSelect
 * and kind 0; scope goes unread.
 */
package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer

/** The country picker sheet's list: a row a country (LazyListContent), a tap hands it to [onSelect]. */
internal fun CountryList(scope: ColumnScope, items: List<Any>, onSelect: (Any) -> Unit, composer: Composer, changed: Int) {
    LazyColumn(content = LazyListContent(items, onSelect, 0))
}
