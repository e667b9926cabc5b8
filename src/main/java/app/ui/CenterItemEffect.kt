/*
 * Sets selection to the element of anchors at index size / 2; with six anchors that is index 3,
 * and with five it is index 2.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run as an item becomes or stops being the middle one: the middle of [anchors] becomes the selection. */
class CenterItemEffect(val anchors: List<*>, val listState: A.H_2, continuation: Continuation<*>?, val selection: S.Y_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty anchors list throws IndexOutOfBoundsException here.
        selection.value = anchors[anchors.size / 2]
    }
}
