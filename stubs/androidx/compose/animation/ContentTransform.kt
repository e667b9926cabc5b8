// Stand-in for Jetpack Compose animation's ContentTransform (androidx.compose.animation): the enter and exit an animated content switch uses.
package androidx.compose.animation

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)
