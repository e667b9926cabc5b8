// Stand-in for Jetpack Compose ui's DrawModifierNode and invalidateDraw; nothing is drawn here, so there is nothing to redraw.
package androidx.compose.ui.node

interface DrawModifierNode : DelegatableNode

fun DrawModifierNode.invalidateDraw() {}
