// Minified name (e0.ModifierState) of Jetpack Compose ui's z-index modifier node.
package e0

/**
 * Only holds the value: unlike Compose's z-index node, nothing here measures or places content
 * with it.
 */
class ModifierState(var zIndex: Float)
