package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString

object ItemListRenderer{
    // Shared pair of empty item lists
    @JvmField
    val emptyContent = Pair(emptyList<Any?>(), emptyList<Any?>())

    // Lays out each item's content with the text of its range
    @Composable
    @JvmStatic
    fun renderItems(
        context: AnnotatedString,
        containerInfos: List<AnnotatedString.Range<@Composable (String) -> Unit>>
    ) {
        for (it in containerInfos.indices) {
            // Each range's start and end select the text handed to that range's content.
            val containerInfo = containerInfos[it]
            val content = containerInfo.item

            // Every range becomes its own Layout, measured by the same InlineLayoutPolicy.
            Layout(
                content = {
                    content(context.subSequence(containerInfo.start, containerInfo.end).text)
                },
                measurePolicy = InlineLayoutPolicy
            )
        }
    }
}
