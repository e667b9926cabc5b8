// Stand-in for Jetpack Compose ui (androidx.compose.ui.draganddrop): the node a drag-and-drop target is.
package androidx.compose.ui.draganddrop

import androidx.compose.ui.node.DelegatableNode

interface DragAndDropModifierNode : DelegatableNode
