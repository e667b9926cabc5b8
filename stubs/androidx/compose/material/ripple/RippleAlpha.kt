// Stand-in for Compose material-ripple's RippleAlpha: the ripple's alpha by interaction.
package androidx.compose.material.ripple

class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)
