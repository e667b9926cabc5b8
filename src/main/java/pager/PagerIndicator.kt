/*
 * Draws one text dot per pager page from PagerState, whose current page Compose tracks as state.
 */
package pager

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One dot a page, the current page's filled. */
@Composable
fun PagerIndicator(modifier: Modifier, pagerState: PagerState) {
    Row(modifier) {
        // A pager with zero pages draws an empty row.
        repeat(pagerState.pageCount) { Text(if (it == pagerState.currentPage) "●" else "○") }
    }
}
