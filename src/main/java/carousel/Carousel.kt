/*
 * Lays out carousel items in a plain Row. AutoScrollingRow emits each item once under its key, in
 * list order or reversed. The small and large composables draw a CarouselItem's image at fixed
 * sizes, and only the large one adds the caption.
 */
package carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import premium.CarouselItem

/** A row of items that scrolls by itself; the stand-in screen shows them in order ([reverseDirection] runs them backwards). */
@Composable
fun <T> AutoScrollingRow(
    modifier: Modifier = Modifier,
    reverseDirection: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    userScrollEnabled: Boolean = true,
    key: (T) -> Any,
    items: List<T>,
    itemContent: @Composable (T) -> Unit
) {
    Row(modifier, horizontalArrangement) {
        // asReversed is a reversed view, not a copy. key() ties each item's remembered state to
        // its key rather than its position, so state follows an item when the order flips.
        for (item in if (reverseDirection) items.asReversed() else items) key(key(item)) { itemContent(item) }
    }
}

@Composable
fun CarouselItemSmall(item: CarouselItem) {
    // The caption also serves as the image's content description. The small item is a bare 64 dp
    // square.
    Image(painterResource(item.imageRes), item.caption, Modifier.size(64.dp))
}

@Composable
fun CarouselItemLarge(item: CarouselItem) {
    Column {
        // The large item shows the same image at 120 dp, with the caption as text underneath.
        Image(painterResource(item.imageRes), item.caption, Modifier.size(120.dp))
        Text(item.caption)
    }
}
