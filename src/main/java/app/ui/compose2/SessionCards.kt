/*
 * Session and program cards for lazy lists. SessionCardContent lays out a card, and
 * SwipeableSessionCardContent wraps it in a horizontal drag that reports a swipe.
 * PlaceholderCardContent fills a card's place while loading. programListItems adds the custom
 * program first, then the programs, as tappable items.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learning.CustomProgram
import app.learning.Program
import coil3.compose.AsyncImage
import com.iamviva.app.ui.theme.ColorName

/** A session card: title and session name in the card's colours, its image beside them. */
@Composable
fun SessionCardContent(cardColor: ColorName, textColor: ColorName, imageUrl: String, title: String, session: String, onCardClick: () -> Unit) {
    // The whole row, image included, takes the tap.
    Row(Modifier.fillMaxWidth().background(cardColor.color).clickable(onClick = onCardClick)) {
        Column {
            Text(title, color = textColor.color)
            Text(session, color = textColor.color)
        }
        // There is no content description, so screen readers skip the image; it loads from
        // imageUrl through Coil.
        AsyncImage(model = imageUrl, contentDescription = null)
    }
}

/** A session card that can also be swiped away, while swiping is enabled. */
@Composable
fun SwipeableSessionCardContent(
    cardColor: ColorName,
    textColor: ColorName,
    imageUrl: String,
    title: String,
    session: String,
    isSwipeEnabled: Boolean,
    onCardSwipe: () -> Unit,
    onCardClick: () -> Unit
) {
    // The drag state ignores deltas, so the card does not follow the finger. onCardSwipe fires
    // when any horizontal drag ends, whatever its length or direction. With isSwipeEnabled false,
    // no drag starts.
    Box(Modifier.draggable(state = rememberDraggableState {}, orientation = Orientation.Horizontal, enabled = isSwipeEnabled, onDragStopped = { onCardSwipe() })) {
        // Taps still reach the inner card while swiping is on.
        SessionCardContent(cardColor, textColor, imageUrl, title, session, onCardClick)
    }
}

/** A card's place while its session loads. */
@Composable
fun PlaceholderCardContent() {
    Box(Modifier.fillMaxWidth().background(ColorName.LightStone.color))
}

/** The custom program first, when there is one, then each program. */
fun LazyListScope.programListItems(
    programs: List<Program>,
    onProgramClick: (Program) -> Unit,
    myCustomProgram: CustomProgram?,
    onMyCustomProgramClick: (CustomProgram) -> Unit
) {
    // When present, the custom program is one item ahead of the programs, so every program's
    // position shifts by one.
    if (myCustomProgram != null) item {
        Text(myCustomProgram.title, Modifier.clickable { onMyCustomProgramClick(myCustomProgram) })
    }
    // Programs are keyed by position, and each tap reports the Program itself.
    items(programs) { program ->
        Text(program.title, Modifier.clickable { onProgramClick(program) })
    }
}
